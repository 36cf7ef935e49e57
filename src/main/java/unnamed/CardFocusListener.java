/*
 * Routes a view's focus changes to one of four static handlers on a CardMultilineWidget, picked by
 * the kind fixed when the listener is built. The same widget and the focused view and flag are
 * forwarded unchanged, so one class serves several fields of the widget.
 */
package unnamed;

import android.view.View;

import com.stripe.android.view.CardMultilineWidget;

public final class CardFocusListener implements View.OnFocusChangeListener {

    // Selects which of the widget's focus handlers runs.
    public final int kind;
    public final CardMultilineWidget widget;

    public CardFocusListener(int kind, CardMultilineWidget widget) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        int kind = this.kind;
        CardMultilineWidget widget = this.widget;
        switch (kind) {
            case 0:
                CardMultilineWidget.q(widget, focusedView, hasFocus);
                return;
            case 1:
                CardMultilineWidget.a(widget, focusedView, hasFocus);
                return;
            case 2:
                CardMultilineWidget.g(widget, focusedView, hasFocus);
                return;
            // Any kind other than 0, 1 or 2, including negative values, lands here.
            default:
                CardMultilineWidget.s(widget, focusedView, hasFocus);
                return;
        }
    }
}
