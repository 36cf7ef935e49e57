// Stand-in for the Stripe payments SDK's AddressElementActivity: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.addresselement;

/**
 * Ignores the activity passed in; each result depends only on the method called.
 */
public class AddressElementActivity {
    public static Object s(AddressElementActivity activity) { return "AddressElementActivity.s"; }
    public static Object r(AddressElementActivity activity) { return "AddressElementActivity.r"; }
    public static Object x(AddressElementActivity activity) { return "AddressElementActivity.x"; }
    public static Object k(AddressElementActivity activity) { return "AddressElementActivity.k"; }
    public static Object o(AddressElementActivity activity) { return "AddressElementActivity.o"; }
    public static Object v(AddressElementActivity activity) { return "AddressElementActivity.v"; }
}
