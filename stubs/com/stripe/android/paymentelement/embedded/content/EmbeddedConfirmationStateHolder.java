// Stand-in for the Stripe payments SDK's EmbeddedConfirmationStateHolder: only a type handed to the other stand-ins.
package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedConfirmationStateHolder {
    public static class State {
    }
}
