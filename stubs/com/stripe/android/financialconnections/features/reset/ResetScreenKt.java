// Stand-in for the Stripe payments SDK's ResetScreenKt: each method returns a tag naming itself.
package com.stripe.android.financialconnections.features.reset;

public class ResetScreenKt {
    public static Object a() { return "ResetScreenKt.a"; }
}
