package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor;
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityArgs;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetPresentation;
import com.stripe.android.paymentelement.embedded.sheet.InitialPaymentOptionsScreenFactory;
import com.stripe.android.paymentsheet.DefaultPrefsRepository;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.ui.DefaultUpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.uicore.image.DrawablePainter;
import com.stripe.attestation.IntegrityStandardRequestManager;
import com.stripe.hcaptcha.HCaptcha;
import com.stripe.hcaptcha.config.HCaptchaConfig;
import com.stripe.hcaptcha.webview.HCaptchaDebugInfo;
import com.stripe.hcaptcha.webview.HCaptchaJSInterface;

import java.io.Closeable;
import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of 29 fixed actions chosen by kind. The payload's type must match that kind, or the
 * cast throws ClassCastException, which is rethrown unchanged.
 */
public final class SwitchSupplier implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            // Any kind other than 0 to 28 falls to the default branch, which casts the payload to
            // IntegrityStandardRequestManager.
            return switch (kind) {
                case 0 -> (DefaultGooglePayRepository.a((DefaultGooglePayRepository) payload));
                case 1 -> (DefaultPaymentMethodVerticalLayoutInteractor.a((DefaultPaymentMethodVerticalLayoutInteractor) payload));
                case 2 -> (DefaultPrefsRepository.a((DefaultPrefsRepository) payload));
                case 3 -> (DefaultTapToAddCollectingInteractor.Factory.a((DefaultTapToAddCollectingInteractor.Factory) payload));
                case 4 -> (DefaultTapToAddConfirmationInteractor.Factory.a((DefaultTapToAddConfirmationInteractor.Factory) payload));
                case 5 -> {
                    ((Closeable) payload).close();
                    yield Unit.INSTANCE;
                }
                case 6 -> (DefaultUpdatePaymentMethodInteractor.c((DefaultUpdatePaymentMethodInteractor) payload));
                case 7 -> (Destination.c((Destination) payload));
                case 8 -> (DrawablePainter.a((DrawablePainter) payload));
                case 9 -> {
                    ValueConverter converter = ((ConverterHolder) payload).getConverter();
                    // Always converts the fixed value 400.0f, whatever the holder's state.
                    yield converter.convert(400.0f);
                }
                case 10 -> (EmbeddedActivityModule.Companion.b((PaymentMethodMetadata) payload));
                case 11 -> (EmbeddedFormInteractorFactory.c((EmbeddedFormInteractorFactory) payload));
                case 12 -> (EmbeddedNavigator.Screen.HorizontalSavedPaymentOptions.e((EmbeddedNavigator.Screen.HorizontalSavedPaymentOptions) payload));
                case 13 -> (EmbeddedNavigator.Screen.SavedPaymentMethodConfirm.d((EmbeddedNavigator.Screen.SavedPaymentMethodConfirm) payload));
                case 14 -> (EmbeddedPaymentElement.PaymentOptionDisplayData.a((EmbeddedPaymentElement.PaymentOptionDisplayData) payload));
                case 15 -> (EmbeddedPaymentElementViewModelModule.Companion.c((EmbeddedConfirmationStateHolder) payload));
                case 16 -> (EmbeddedSheetPresentation.Companion.a((EmbeddedActivityArgs) payload));
                case 17 -> {
                    File file = (File) payload;
                    // The absolute path is removed while FileCache.lock is held, so this removal
                    // is serialized with any other code that takes the same lock.
                    synchronized (FileCache.lock) {
                        FileCache.activePaths.remove(file.getAbsolutePath());
                    }
                    yield Unit.INSTANCE;
                }
                case 18 -> (FinancialConnectionsSheetActivity.n((FinancialConnectionsSheetActivity) payload));
                case 19 -> {
                    ((LockHolder) payload).latch.await();
                    yield Unit.INSTANCE;
                }
                case 20 -> (FormArguments.a((FormArguments) payload));
                case 21 -> GooglePayButtonKt.b((PrimaryButton.State) payload);
                case 22 -> {
                    Integer index;
                    // Ordinals 0 to 4 map to the same number. Any other ordinal is logged and
                    // yields null, so callers must accept null.
                    switch (((StateProvider) payload).getState().ordinal()) {
                        case 0 -> index = 0;
                        case 1 -> index = 1;
                        case 2 -> index = 2;
                        case 3 -> index = 3;
                        case 4 -> index = 4;

                        default -> {
                            Logger.unhandledCase();
                            index = null;
                        }
                    }
                    yield index;
                }
                case 23 -> (HCaptcha.b((HCaptcha) payload));
                case 24 -> (HCaptchaDebugInfo.a((HCaptchaDebugInfo) payload));
                case 25 -> (HCaptchaJSInterface.c((HCaptchaConfig) payload));
                case 26 -> (CoroutineContexts.jobOf(((CoroutineScope) payload).getCoroutineContext()));
                case 27 -> (InitialPaymentOptionsScreenFactory.g((InitialPaymentOptionsScreenFactory) payload));
                case 28 -> {
                    Object systemService = ((ViewHolder) payload).view.getContext().getSystemService("input_method");
                    // getSystemService can return null. getClass() turns that into an immediate
                    // NullPointerException instead of handing back a null manager.
                    systemService.getClass();
                    yield (InputMethodManager) systemService;
                }
                default -> (IntegrityStandardRequestManager.a((IntegrityStandardRequestManager) payload));
            };
        } catch (Throwable thrown) {
            // Every throwable is rethrown as it is, including checked ones, with no wrapping and
            // no cause chain added.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the cases above without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This method never returns normally. The RuntimeException return type only lets call
        // sites write "throw".
        throw (T) thrown;
    }
}
