// Stand-in for the Stripe payments SDK's EmbeddedPaymentElementViewModelModule: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedPaymentElementViewModelModule {
    public static class Companion {
        public static Object a(EmbeddedConfirmationStateHolder.State state) { return "EmbeddedPaymentElementViewModelModule.Companion.a"; }
        public static Object c(EmbeddedConfirmationStateHolder holder) { return "EmbeddedPaymentElementViewModelModule.Companion.c"; }
    }
}
