// Stand-in for the Stripe payments SDK's DropdownFieldUIKt: each method returns a tag naming itself.
package com.stripe.android.uicore.elements;

import unnamed.DropdownScope;
import unnamed.SemanticsScope;

public class DropdownFieldUIKt {
    public static Object f(SemanticsScope scope) { return "DropdownFieldUIKt.f"; }
    public static Object q(DropdownScope scope) { return "DropdownFieldUIKt.q"; }
}
