// Stand-in for the Stripe payments SDK's SheetActivityStateHolder: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded.sheet;

public class SheetActivityStateHolder {
    public static class State {
    }
}
