// Stand-in for the Stripe payments SDK's EmbeddedCommonModule: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public class EmbeddedCommonModule {
    public static class Companion {
        public static Object a(PaymentMethodMetadata metadata) { return "EmbeddedCommonModule.Companion.a"; }
    }
}
