// Stand-in for the Stripe payments SDK's DropdownFieldController: each method returns a tag naming itself.
package com.stripe.android.uicore.elements;

public class DropdownFieldController {
    public static Object c(Integer index) { return "DropdownFieldController.c"; }
}
