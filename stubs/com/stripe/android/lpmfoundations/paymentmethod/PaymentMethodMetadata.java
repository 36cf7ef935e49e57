// Stand-in for the Stripe payments SDK's PaymentMethodMetadata: each method returns a tag naming itself.
package com.stripe.android.lpmfoundations.paymentmethod;

public class PaymentMethodMetadata {
}
