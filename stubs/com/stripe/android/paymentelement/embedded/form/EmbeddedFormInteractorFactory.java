// Stand-in for the Stripe payments SDK's EmbeddedFormInteractorFactory: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;

public class EmbeddedFormInteractorFactory {
    public static Object b(SheetActivityStateHolder.State state) { return "EmbeddedFormInteractorFactory.b"; }
    public static Object c(EmbeddedFormInteractorFactory factory) { return "EmbeddedFormInteractorFactory.c"; }
}
