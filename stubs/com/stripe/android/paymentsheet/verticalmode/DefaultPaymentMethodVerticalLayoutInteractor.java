// Stand-in for the Stripe payments SDK's DefaultPaymentMethodVerticalLayoutInteractor: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.verticalmode;

public class DefaultPaymentMethodVerticalLayoutInteractor {
    public static Object a(DefaultPaymentMethodVerticalLayoutInteractor interactor) { return "DefaultPaymentMethodVerticalLayoutInteractor.a"; }
}
