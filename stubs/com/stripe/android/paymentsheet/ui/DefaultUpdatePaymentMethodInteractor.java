// Stand-in for the Stripe payments SDK's DefaultUpdatePaymentMethodInteractor: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.ui;

public class DefaultUpdatePaymentMethodInteractor {
    public static Object c(DefaultUpdatePaymentMethodInteractor interactor) { return "DefaultUpdatePaymentMethodInteractor.c"; }
}
