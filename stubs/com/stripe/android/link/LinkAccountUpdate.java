// Stand-in for the Stripe payments SDK's LinkAccountUpdate: each method returns a tag naming itself.
package com.stripe.android.link;

public class LinkAccountUpdate {
    public static class Value {
    }
}
