// Stand-in for the Stripe payments SDK's EmbeddedActivityModule: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;

public class EmbeddedActivityModule {
    public static class Companion {
        public static Object a(SheetActivityStateHolder.State state) { return "EmbeddedActivityModule.Companion.a"; }
        public static Object b(PaymentMethodMetadata metadata) { return "EmbeddedActivityModule.Companion.b"; }
    }
}
