// Stand-in for the Stripe payments SDK's EmbeddedContentSavedPaymentMethodMutatorFactory: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.link.LinkAccountUpdate;

public class EmbeddedContentSavedPaymentMethodMutatorFactory {
    public static Object c(LinkAccountUpdate.Value value) { return "EmbeddedContentSavedPaymentMethodMutatorFactory.c"; }
}
