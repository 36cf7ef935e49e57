// Stand-in for the Stripe payments SDK's SavedPaymentMethodRowButtonKt: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.verticalmode;

public class SavedPaymentMethodRowButtonKt {
    public static Object f() { return "SavedPaymentMethodRowButtonKt.f"; }
}
