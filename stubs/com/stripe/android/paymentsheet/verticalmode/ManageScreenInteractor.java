// Stand-in for the Stripe payments SDK's ManageScreenInteractor: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.verticalmode;

public class ManageScreenInteractor {
    public static class State {
    }
}
