// Stand-in for the Stripe payments SDK's GooglePayButtonKt: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.ui;

public class GooglePayButtonKt {
    public static Object b(PrimaryButton.State state) { return "GooglePayButtonKt.b"; }
}
