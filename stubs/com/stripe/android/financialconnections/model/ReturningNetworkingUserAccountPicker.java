// Stand-in for the Stripe payments SDK's ReturningNetworkingUserAccountPicker: each method returns a tag naming itself.
package com.stripe.android.financialconnections.model;

public class ReturningNetworkingUserAccountPicker {
    public static Object a() { return "ReturningNetworkingUserAccountPicker.a"; }
}
