// Stand-in for the Stripe payments SDK's SavedPaymentMethodMutator: each method returns a tag naming itself.
package com.stripe.android.paymentsheet;

public class SavedPaymentMethodMutator {
    public static class Companion {
        public static Object b() { return "SavedPaymentMethodMutator.Companion.b"; }
    }
}
