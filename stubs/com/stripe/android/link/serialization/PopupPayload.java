// Stand-in for the Stripe payments SDK's PopupPayload: each method returns a tag naming itself.
package com.stripe.android.link.serialization;

public class PopupPayload {
    public static Object b() { return "PopupPayload.b"; }
    public static class CardBrandChoice {
        public static Object a() { return "PopupPayload.CardBrandChoice.a"; }
    }
}
