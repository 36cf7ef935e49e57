// Stand-in for the Stripe payments SDK's EmbeddedAddPaymentMethodInteractorFactory: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded.sheet;

public class EmbeddedAddPaymentMethodInteractorFactory {
    public static Object b(SheetActivityStateHolder.State state) { return "EmbeddedAddPaymentMethodInteractorFactory.b"; }
}
