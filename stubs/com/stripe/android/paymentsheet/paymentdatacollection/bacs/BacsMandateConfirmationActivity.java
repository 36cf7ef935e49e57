// Stand-in for the Stripe payments SDK's BacsMandateConfirmationActivity: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

import unnamed.Composer;

/**
 * Ignores the activity, composer and flags; each method returns the same fixed string every time.
 */
public class BacsMandateConfirmationActivity {
    public static Object l(BacsMandateConfirmationActivity activity, Composer composer, int flags) { return "BacsMandateConfirmationActivity.l"; }
    public static Object o(BacsMandateConfirmationActivity activity, Composer composer, int flags) { return "BacsMandateConfirmationActivity.o"; }
    public static Object p(BacsMandateConfirmationActivity activity, Composer composer, int flags) { return "BacsMandateConfirmationActivity.p"; }
    public static Object u(BacsMandateConfirmationActivity activity, Composer composer, int flags) { return "BacsMandateConfirmationActivity.u"; }
    public static Object n(BacsMandateConfirmationActivity activity, Composer composer, int flags) { return "BacsMandateConfirmationActivity.n"; }
}
