// Stand-in for the Stripe payments SDK's FieldValuesToParamsMapConverter: each method returns a tag naming itself.
package com.stripe.android.ui.core;

import unnamed.FieldEntry;

public class FieldValuesToParamsMapConverter {
    public static class Companion {
        public static Object a(FieldEntry entry) { return "FieldValuesToParamsMapConverter.Companion.a"; }
    }
}
