// Stand-in for the Stripe payments SDK's EncodeKt: each method returns a tag naming itself.
package com.stripe.hcaptcha.encode;

import unnamed.JsonConfigBuilder;

public class EncodeKt {
    public static Object a(JsonConfigBuilder builder) { return "EncodeKt.a"; }
}
