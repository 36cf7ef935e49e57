// Stand-in for the Stripe payments SDK's SharedPartnerAuthKt: each method returns a tag naming itself.
package com.stripe.android.financialconnections.features.common;

public class SharedPartnerAuthKt {
    public static Object u() { return "SharedPartnerAuthKt.u"; }
    public static Object y() { return "SharedPartnerAuthKt.y"; }
    public static Object c() { return "SharedPartnerAuthKt.c"; }
}
