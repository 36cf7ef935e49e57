// Stand-in for the Stripe payments SDK's PulseRingsKt: each method returns a tag naming itself.
package com.stripe.android.common.nfcscan.ui;

public class PulseRingsKt {
    public static Object b() { return "PulseRingsKt.b"; }
}
