// Stand-in for the Stripe payments SDK's ErrorScreenKt: each method returns a tag naming itself.
package com.stripe.android.financialconnections.features.error;

public class ErrorScreenKt {
    public static Object e(Throwable error) { return "ErrorScreenKt.e"; }
}
