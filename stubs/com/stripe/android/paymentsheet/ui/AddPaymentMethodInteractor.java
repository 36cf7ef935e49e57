// Stand-in for the Stripe payments SDK's AddPaymentMethodInteractor: only a type handed to the other stand-ins.
package com.stripe.android.paymentsheet.ui;

public class AddPaymentMethodInteractor {
    public static class State {
    }
}
