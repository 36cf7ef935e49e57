// Stand-in for the Stripe payments SDK's SharedElementScopeKt: each method returns a tag naming itself.
package com.stripe.android.common.taptoadd.ui;

public class SharedElementScopeKt {
    public static Object a() { return "SharedElementScopeKt.a"; }
}
