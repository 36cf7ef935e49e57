// Stand-in for the Stripe payments SDK's DefaultTapToAddCollectingInteractor: each method returns a tag naming itself.
package com.stripe.android.common.taptoadd.ui;

public class DefaultTapToAddCollectingInteractor {
    public static class Factory {
        public static Object a(Factory factory) { return "DefaultTapToAddCollectingInteractor.Factory.a"; }
    }
}
