// Stand-in for the Stripe payments SDK's UpdatePaymentMethodInteractor: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.ui;

public class UpdatePaymentMethodInteractor {
    public static class State {
    }
}
