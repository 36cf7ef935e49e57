// Stand-in for the Stripe payments SDK's EmbeddedSheetPresentation: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentelement.embedded.EmbeddedActivityArgs;

public class EmbeddedSheetPresentation {
    public static class Companion {
        public static Object a(EmbeddedActivityArgs args) { return "EmbeddedSheetPresentation.Companion.a"; }
    }
}
