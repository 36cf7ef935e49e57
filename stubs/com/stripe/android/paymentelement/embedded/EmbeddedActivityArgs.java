// Stand-in for the Stripe payments SDK's EmbeddedActivityArgs: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded;

public class EmbeddedActivityArgs {
}
