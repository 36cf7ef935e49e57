// Stand-in for the Stripe payments SDK's ManageScreenInteractor: only a type handed to the other stand-ins.
package com.stripe.android.paymentsheet.verticalmode;

public class ManageScreenInteractor {
    public static class State {
    }
}
