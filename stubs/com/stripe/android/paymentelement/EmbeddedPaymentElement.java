// Stand-in for the Stripe payments SDK's EmbeddedPaymentElement: each method returns a tag naming itself.
package com.stripe.android.paymentelement;

public class EmbeddedPaymentElement {
    public static class PaymentOptionDisplayData {
        public static Object a(PaymentOptionDisplayData data) { return "EmbeddedPaymentElement.PaymentOptionDisplayData.a"; }
    }
}
