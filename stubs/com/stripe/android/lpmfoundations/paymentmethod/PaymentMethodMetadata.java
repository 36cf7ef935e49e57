// Stand-in for the Stripe payments SDK's PaymentMethodMetadata: only a type handed to the other stand-ins.
package com.stripe.android.lpmfoundations.paymentmethod;

public class PaymentMethodMetadata {
}
