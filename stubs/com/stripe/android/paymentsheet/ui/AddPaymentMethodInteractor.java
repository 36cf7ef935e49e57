// Stand-in for the Stripe payments SDK's AddPaymentMethodInteractor: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.ui;

public class AddPaymentMethodInteractor {
    public static class State {
    }
}
