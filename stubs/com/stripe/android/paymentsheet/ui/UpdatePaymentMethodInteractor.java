// Stand-in for the Stripe payments SDK's UpdatePaymentMethodInteractor: only a type handed to the other stand-ins.
package com.stripe.android.paymentsheet.ui;

public class UpdatePaymentMethodInteractor {
    public static class State {
    }
}
