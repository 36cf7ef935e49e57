// Stand-in for the Stripe payments SDK's PrimaryButtonThemeKt: each method returns a tag naming itself.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButtonThemeKt {
    public static Object c() { return "PrimaryButtonThemeKt.c"; }
    public static Object b() { return "PrimaryButtonThemeKt.b"; }
    public static Object d() { return "PrimaryButtonThemeKt.d"; }
}
