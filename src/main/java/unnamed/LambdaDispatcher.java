/*
 * A single Function1 implementation that stands in for many different callbacks, with its behavior
 * chosen by the kind code fixed at construction. invoke casts its argument to the type expected
 * for that kind. It then either handles the argument inline or passes it to one library helper and
 * returns that helper's result. Kinds 0 through 28 each have their own branch. A caller must pass
 * the argument type its kind's branch casts to, or the cast throws ClassCastException.
 */
package unnamed;

import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.financialconnections.lite.di.Di;
import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentSavedPaymentMethodMutatorFactory;
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedAddPaymentMethodInteractorFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.ErrorMessageKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.ui.core.FieldValuesToParamsMapConverter;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsSerializer;
import com.stripe.android.uicore.elements.DropdownFieldController;
import com.stripe.android.uicore.elements.DropdownFieldUIKt;
import com.stripe.hcaptcha.encode.EncodeKt;

import java.util.Objects;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
	/**
	 * Selects the invoke branch; it is set once by a constructor and never changes, so one
	 * instance behaves the same way on every call.
	 */
	public final int kind;

	/**
	 * Always yields kind 0, the orientation-error reporter; the source argument is not stored.
	 */
	public LambdaDispatcher(OrientationSource source) {
		this.kind = 0;
	}

	@Override
	public final Object invoke(Object event) {
		switch (kind) {
			case 0: {
				OperationResult orientationEvent = (OperationResult) event;
				// Only a failed result is reported, under a fixed tag. requireNonNull makes a
				// failed result with no error throw NullPointerException rather than report null.
				// Successful results fall through to return null.
				if (orientationEvent.failed) {
					ErrorReporter.report("DeviceOrientationManager.onDeviceOrientationChanged", Objects.requireNonNull(orientationEvent.error));
				}
				return null;
			}
			// Kinds 1, 25 and 28 all take a JsonConfigBuilder but hand it to different helpers, so
			// the kind code alone decides the outcome.
			case 1:
				return Di.a((JsonConfigBuilder) event);
			// Kinds 2, 3, 4 and 24 only enforce the argument's type through the cast and then
			// return a constant: null, true, true and Unit.INSTANCE respectively.
			case 2: {
				Result result = (Result) event;
				return null;
			}
			case 3: {
				UpdateEvent update = (UpdateEvent) event;
				return true;
			}
			case 4: {
				ChangeEvent singleLineChanged = (ChangeEvent) event;
				return true;
			}
			case 5:
				return DropdownFieldController.c((Integer) event);
			case 6:
				return DropdownFieldUIKt.f((SemanticsScope) event);
			case 7:
				return DropdownFieldUIKt.q((DropdownScope) event);
			// Kinds 8 through 23 feed screen and interactor state objects to their helpers. Many
			// of these share the SheetActivityStateHolder.State argument type, so passing that
			// state with a different kind runs a different helper without any error.
			case 8:
				return EmbeddedActivityModule.Companion.a((SheetActivityStateHolder.State) event);
			case 9:
				return EmbeddedAddPaymentMethodInteractorFactory.b((SheetActivityStateHolder.State) event);
			case 10:
				return EmbeddedCommonModule.Companion.a((PaymentMethodMetadata) event);
			case 11:
				return EmbeddedContentSavedPaymentMethodMutatorFactory.c((LinkAccountUpdate.Value) event);
			case 12:
				return EmbeddedFormInteractorFactory.b((SheetActivityStateHolder.State) event);
			case 13:
				return EmbeddedNavigator.a((EmbeddedNavigator.Screen) event);
			case 14:
				return EmbeddedNavigator.Screen.Form.a((SheetActivityStateHolder.State) event);
			case 15:
				return EmbeddedNavigator.Screen.HorizontalPaymentOptions.d((SheetActivityStateHolder.State) event);
			case 16:
				return EmbeddedNavigator.Screen.HorizontalPaymentOptions.b((AddPaymentMethodInteractor.State) event);
			case 17:
				return EmbeddedNavigator.Screen.HorizontalSavedPaymentOptions.b((SheetActivityStateHolder.State) event);
			case 18:
				return EmbeddedNavigator.Screen.ManageAll.d((ManageScreenInteractor.State) event);
			case 19:
				return EmbeddedNavigator.Screen.ManageAll.b((ManageScreenInteractor.State) event);
			case 20:
				return EmbeddedNavigator.Screen.ManageUpdate.b((UpdatePaymentMethodInteractor.State) event);
			case 21:
				return EmbeddedNavigator.Screen.SavedPaymentMethodConfirm.b((SheetActivityStateHolder.State) event);
			case 22:
				return EmbeddedNavigator.Screen.VerticalPaymentOptions.b((SheetActivityStateHolder.State) event);
			case 23:
				return EmbeddedPaymentElementViewModelModule.Companion.a((EmbeddedConfirmationStateHolder.State) event);
			case 24: {
				StatusUpdate status = (StatusUpdate) event;
				return Unit.INSTANCE;
			}
			case 25:
				return EncodeKt.a((JsonConfigBuilder) event);
			case 26:
				return ErrorMessageKt.b((ErrorTextScope) event);
			case 27:
				return ErrorScreenKt.e((Throwable) event);
			case 28:
				return ExternalPaymentMethodsSerializer.a((JsonConfigBuilder) event);
		}
		return ((FieldValuesToParamsMapConverter.Companion) null).a((FieldEntry) event);
	}

	/**
	 * Accepts any int; a kind outside 0 to 28 skips every case and reaches the statement after the
	 * switch.
	 */
	public LambdaDispatcher(int kind) {
		this.kind = kind;
	}
}
