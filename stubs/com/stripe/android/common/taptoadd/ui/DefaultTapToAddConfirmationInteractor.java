// Stand-in for the Stripe payments SDK's DefaultTapToAddConfirmationInteractor: each method returns a tag naming itself.
package com.stripe.android.common.taptoadd.ui;

public class DefaultTapToAddConfirmationInteractor {
    public static class Factory {
        public static Object a(Factory factory) { return "DefaultTapToAddConfirmationInteractor.Factory.a"; }
    }
}
