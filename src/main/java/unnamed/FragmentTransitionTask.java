/*
 * Runs one of three deferred actions picked by kind. Kind 0 hands the container and value to
 * runTransition, and kind 1 either completes the ready transitions at once or animates them back
 * to start. Any other kind detaches an attach-state listener and drops an observer from the host
 * view's registry.
 */
package unnamed;

import android.util.Log;
import android.view.View.OnAttachStateChangeListener;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentTransitionTask extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object container;
    public final Object value;

    /**
     * Kind 1 constructor: target, value and container go to the fields that invoke casts for that
     * branch.
     */
    public FragmentTransitionTask(androidx.fragment.app.g manager, Object value, ViewGroup container) {
        super(0);
        this.kind = 1;
        this.target = manager;
        this.value = value;
        this.container = container;
    }

    public FragmentTransitionTask(Object target, Object container, Object value, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.container = container;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        Object container = this.container;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((androidx.fragment.app.g) target).f.runTransition((ViewGroup) container, value);
                return Unit.INSTANCE;
            case 1:
                androidx.fragment.app.g manager = (androidx.fragment.app.g) target;
                ArrayList readyOperations = manager.c;
                TransitionHelper impl = manager.f;
                // The loop returns at the first entry whose operation is not seeking. If every
                // entry seeks, or the list is empty, control falls through to animating to start.
                if (!readyOperations.isEmpty()) {
                    Iterator operationIterator = readyOperations.iterator();
                    // A single entry that is not seeking means the transition is finished right away.
                    while (operationIterator.hasNext()) {
                        if (!((TransitionEntry) operationIterator.next()).operation.seeking) {
                            if (androidx.fragment.app.y.L(Log.VERBOSE)) {
                                Log.v("FragmentManager", "Completing animating immediately");
                            }
                            // The listener is registered with a fresh token that is cancelled
                            // straight after. It is always for entry 0, not for the entry where
                            // the loop stopped.
                            CancelToken token = new CancelToken();
                            impl.listenForEnd(((TransitionEntry) readyOperations.get(0)).operation.fragment, value, token,
                                    new TransitionEndAction(0, manager));
                            token.cancel();
                            return Unit.INSTANCE;
                        }
                    }
                }
                if (androidx.fragment.app.y.L(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                Object controller = manager.q;
                // controller.getClass() throws a NullPointerException when the controller is null,
                // so animateToStart never gets a null first argument.
                controller.getClass();
                impl.animateToStart(controller, new DeferredAction(5, manager, (ViewGroup) container));
                return Unit.INSTANCE;
            default:
                // Default branch: target, container and value hold a host view, its attach
                // listener and an observer, in that order.
                HostView hostView = (HostView) target;
                hostView.removeOnAttachStateChangeListener((OnAttachStateChangeListener) container);
                ViewObserver observer = (ViewObserver) value;
                ViewRegistry.of(hostView).observers.remove(observer);
                return Unit.INSTANCE;
        }
    }
}
