package unnamed;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;
import android.transition.TransitionManager;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Runs fragment transitions with the framework's android.transition classes. */
public class TransitionHelper {
    public void runTransition(ViewGroup container, Object transition) {
        TransitionManager.beginDelayedTransition(container, (Transition) transition);
    }

    /** Runs onEnd once, when the transition ends or the token is cancelled, whichever is first. */
    public void listenForEnd(Fragment fragment, Object transition, CancelToken token, Runnable onEnd) {
        boolean[] ended = {false};
        Runnable once = () -> {
            if (!ended[0]) {
                ended[0] = true;
                onEnd.run();
            }
        };
        if (transition != null) {
            ((Transition) transition).addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition t) {
                    once.run();
                }
            });
        }
        token.setOnCancelListener(once);
    }

    /** The framework has no seek controller at this SDK, so the transition is at its start at once. */
    public void animateToStart(Object controller, Runnable onReset) {
        onReset.run();
    }
}
