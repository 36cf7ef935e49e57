// Stand-in for the Stripe payments SDK's LinkAccountUpdate: only a type handed to the other stand-ins.
package com.stripe.android.link;

public class LinkAccountUpdate {
    public static class Value {
    }
}
