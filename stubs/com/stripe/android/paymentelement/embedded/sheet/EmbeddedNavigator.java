// Stand-in for the Stripe payments SDK's EmbeddedNavigator: each method returns a tag naming itself.
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;

public class EmbeddedNavigator {
    public static Object a(Screen screen) { return "EmbeddedNavigator.a"; }
    public static class Screen {
        public static class Form {
            public static Object a(SheetActivityStateHolder.State state) { return "EmbeddedNavigator.Screen.Form.a"; }
        }
        public static class HorizontalPaymentOptions {
            public static Object d(SheetActivityStateHolder.State state) { return "EmbeddedNavigator.Screen.HorizontalPaymentOptions.d"; }
            public static Object b(AddPaymentMethodInteractor.State state) { return "EmbeddedNavigator.Screen.HorizontalPaymentOptions.b"; }
        }
        public static class HorizontalSavedPaymentOptions {
            public static Object b(SheetActivityStateHolder.State state) { return "EmbeddedNavigator.Screen.HorizontalSavedPaymentOptions.b"; }
            public static Object e(HorizontalSavedPaymentOptions screen) { return "EmbeddedNavigator.Screen.HorizontalSavedPaymentOptions.e"; }
        }
        public static class ManageAll {
            public static Object d(ManageScreenInteractor.State state) { return "EmbeddedNavigator.Screen.ManageAll.d"; }
            public static Object b(ManageScreenInteractor.State state) { return "EmbeddedNavigator.Screen.ManageAll.b"; }
        }
        public static class ManageUpdate {
            public static Object b(UpdatePaymentMethodInteractor.State state) { return "EmbeddedNavigator.Screen.ManageUpdate.b"; }
        }
        public static class SavedPaymentMethodConfirm {
            public static Object b(SheetActivityStateHolder.State state) { return "EmbeddedNavigator.Screen.SavedPaymentMethodConfirm.b"; }
            public static Object d(SavedPaymentMethodConfirm screen) { return "EmbeddedNavigator.Screen.SavedPaymentMethodConfirm.d"; }
        }
        public static class VerticalPaymentOptions {
            public static Object b(SheetActivityStateHolder.State state) { return "EmbeddedNavigator.Screen.VerticalPaymentOptions.b"; }
        }
    }
}
