// Stand-in for the Stripe payments SDK's EmbeddedActivityArgs: only a type handed to the other stand-ins.
package com.stripe.android.paymentelement.embedded;

public class EmbeddedActivityArgs {
}
