/*
 * Supplies one value per fixed index as a Function0 whose invoke switches on the index given at
 * construction, returning a value from a static accessor, a newly built object, a boxed constant,
 * or null. The index is final, so each instance always takes the same branch. Branches that build
 * objects create a new one on every invoke, and branch 13 rereads shared state each time, so
 * repeated calls need not return equal results.
 */
package unnamed;

import com.stripe.android.common.nfcscan.ui.PulseRingsKt;
import com.stripe.android.common.taptoadd.ui.SharedElementScopeKt;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.reset.ResetScreenKt;
import com.stripe.android.financialconnections.model.ReturningNetworkingUserAccountPicker;
import com.stripe.android.link.serialization.PopupPayload;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonThemeKt;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmUIKt;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodRowButtonKt;
import com.stripe.android.ui.core.elements.ScanCardButtonUIKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class IndexedValueProvider implements Function0 {
   /**
    * Selects the branch in invoke; 0 through 28 have their own cases and every other value falls
    * to default.
    */
   public final int index;

   public IndexedValueProvider(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         return PopupPayload.b();
      case 1:
         return PopupPayload.CardBrandChoice.a();
      case 2:
         return PrimaryButton.UIState.a();
      case 3:
         return PrimaryButtonKt.h();
      case 4:
         return com.stripe.android.common.ui.PrimaryButtonKt.c();
      case 5:
         return PrimaryButtonNewKt.n();
      case 6:
         return PrimaryButtonNewKt.d();
      case 7:
         return PrimaryButtonThemeKt.c();
      case 8:
         return PrimaryButtonThemeKt.b();
      case 9:
         return PrimaryButtonThemeKt.d();
      case 10:
         return PulseRingsKt.b();
      case 11:
         return ResetScreenKt.a();
      case 12:
         return ReturningNetworkingUserAccountPicker.a();
      case 13:
         // Read on every call, so the brush carries the field's value at invoke time; null is
         // passed as the second constructor argument.
         long color = CurrentColors.color;
         return new SolidColorBrush(color, null);
      case 14:
         // Each call creates its own empty insertion-ordered map rather than reusing one across
         // calls.
         Map overrides = new LinkedHashMap();
         return new ColorValueStorage(overrides);
      // Indices 15, 19 and 22 yield null, so callers must accept a null result.
      case 15:
         return null;
      case 16:
         return SavedPaymentMethodConfirmUIKt.a();
      case 17:
         return SavedPaymentMethodMutator.Companion.b();
      case 18:
         return SavedPaymentMethodRowButtonKt.f();
      case 19:
         return null;
      case 20:
         return ScanCardButtonUIKt.c();
      case 21:
         return new LiveOptions(0);
      case 22:
         return null;
      case 23:
         IconTypes iconTypes = IconTypes.INSTANCE;
         PinIcon pinIcon = PinIcon.INSTANCE;
         return new BuiltinIcon(pinIcon);
      case 24:
         RoundedShape small = RoundedShapes.create(4.0F);
         RoundedShape medium = RoundedShapes.create(4.0F);
         RoundedShape large = RoundedShapes.create(0.0F);
         return new ShapeSet(small, medium, large);
      case 25:
         return 33554432;
      case 26:
         return SharedElementScopeKt.a();
      case 27:
         return SharedPartnerAuthKt.u();
      case 28:
         return SharedPartnerAuthKt.y();
      // Any index not matched above, including negatives and values above 28, ends here.
      default:
         return SharedPartnerAuthKt.c();
      }
   }
}
