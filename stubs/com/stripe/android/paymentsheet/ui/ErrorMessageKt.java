// Stand-in for the Stripe payments SDK's ErrorMessageKt: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.ui;

import unnamed.ErrorTextScope;

public class ErrorMessageKt {
    public static Object b(ErrorTextScope scope) { return "ErrorMessageKt.b"; }
}
