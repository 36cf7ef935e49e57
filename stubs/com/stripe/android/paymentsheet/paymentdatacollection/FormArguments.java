// Stand-in for the Stripe payments SDK's FormArguments: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.paymentdatacollection;

public class FormArguments {
    public static Object a(FormArguments arguments) { return "FormArguments.a"; }
}
