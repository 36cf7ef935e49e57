// Stand-in for the Stripe payments SDK's EmbeddedConfirmationStateHolder: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedConfirmationStateHolder {
    public static class State {
    }
}
