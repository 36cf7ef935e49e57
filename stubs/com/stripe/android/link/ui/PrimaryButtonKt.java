// Stand-in for the Stripe payments SDK's PrimaryButtonKt: each method returns a tag naming itself.
package com.stripe.android.link.ui;

public class PrimaryButtonKt {
    public static Object h() { return "PrimaryButtonKt.h"; }
}
