// Stand-in for the Stripe payments SDK's DrawablePainter: each method returns a tag naming itself.
package com.stripe.android.uicore.image;

public class DrawablePainter {
    public static Object a(DrawablePainter painter) { return "DrawablePainter.a"; }
}
