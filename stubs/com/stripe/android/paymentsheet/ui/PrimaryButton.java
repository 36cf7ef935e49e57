// Stand-in for the Stripe payments SDK's PrimaryButton: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton {
    public static class UIState {
        public static Object a() { return "PrimaryButton.UIState.a"; }
    }
    public static class State {
    }
}
