// Stand-in for the Stripe payments SDK's PrimaryButtonNewKt: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButtonNewKt {
    public static Object n() { return "PrimaryButtonNewKt.n"; }
    public static Object d() { return "PrimaryButtonNewKt.d"; }
}
