// Stand-in for the Stripe payments SDK's card widget (not to be had here): each focus handler
// records its name and hasFocus in lastFocusCall.
package com.stripe.android.view;

import android.view.View;

public class CardMultilineWidget {
    public String lastFocusCall;

    public static void q(CardMultilineWidget widget, View view, boolean hasFocus) { widget.lastFocusCall = "q:" + hasFocus; }
    public static void a(CardMultilineWidget widget, View view, boolean hasFocus) { widget.lastFocusCall = "a:" + hasFocus; }
    public static void g(CardMultilineWidget widget, View view, boolean hasFocus) { widget.lastFocusCall = "g:" + hasFocus; }
    public static void s(CardMultilineWidget widget, View view, boolean hasFocus) { widget.lastFocusCall = "s:" + hasFocus; }
}
