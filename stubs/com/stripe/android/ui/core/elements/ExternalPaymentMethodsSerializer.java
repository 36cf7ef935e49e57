// Stand-in for the Stripe payments SDK's ExternalPaymentMethodsSerializer: each method returns a tag naming itself.
package com.stripe.android.ui.core.elements;

import unnamed.JsonConfigBuilder;

public class ExternalPaymentMethodsSerializer {
    public static Object a(JsonConfigBuilder builder) { return "ExternalPaymentMethodsSerializer.a"; }
}
