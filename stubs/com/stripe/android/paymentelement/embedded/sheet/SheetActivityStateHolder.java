// Stand-in for the Stripe payments SDK's SheetActivityStateHolder: only a type handed to the other stand-ins.
package com.stripe.android.paymentelement.embedded.sheet;

public class SheetActivityStateHolder {
    public static class State {
    }
}
