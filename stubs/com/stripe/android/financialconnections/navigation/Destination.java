// Stand-in for the Stripe payments SDK's Destination: each method returns a tag naming itself.
package com.stripe.android.financialconnections.navigation;

public class Destination {
    public static Object c(Destination destination) { return "Destination.c"; }
}
