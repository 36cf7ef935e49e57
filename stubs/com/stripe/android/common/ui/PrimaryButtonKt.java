// Stand-in for the Stripe payments SDK's PrimaryButtonKt: each method returns a tag naming itself.
package com.stripe.android.common.ui;

public class PrimaryButtonKt {
    public static Object c() { return "PrimaryButtonKt.c"; }
}
