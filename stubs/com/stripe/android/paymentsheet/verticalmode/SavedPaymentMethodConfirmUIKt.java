// Stand-in for the Stripe payments SDK's SavedPaymentMethodConfirmUIKt: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.verticalmode;

public class SavedPaymentMethodConfirmUIKt {
    public static Object a() { return "SavedPaymentMethodConfirmUIKt.a"; }
}
