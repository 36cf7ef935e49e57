// Stand-in for the Stripe payments SDK's InitialPaymentOptionsScreenFactory: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded.sheet;

public class InitialPaymentOptionsScreenFactory {
    public static Object g(InitialPaymentOptionsScreenFactory factory) { return "InitialPaymentOptionsScreenFactory.g"; }
}
