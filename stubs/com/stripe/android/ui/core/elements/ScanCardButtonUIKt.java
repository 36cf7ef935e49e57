// Stand-in for the Stripe payments SDK's ScanCardButtonUIKt: each method returns a tag naming itself.
package com.stripe.android.ui.core.elements;

public class ScanCardButtonUIKt {
    public static Object c() { return "ScanCardButtonUIKt.c"; }
}
