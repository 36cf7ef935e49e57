// Stand-in for the Stripe payments SDK's Di: each method returns a tag naming itself.
package com.stripe.android.financialconnections.lite.di;

import unnamed.JsonConfigBuilder;

public class Di {
    public static Object a(JsonConfigBuilder builder) { return "Di.a"; }
}
