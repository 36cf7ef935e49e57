package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** The throwable's simple class name, with ": message" when it has one. */
    public static String describe(Throwable t) {
        String message = t.getMessage();
        return message == null ? t.getClass().getSimpleName() : t.getClass().getSimpleName() + ": " + message;
    }

    /** Suspends until the owner's deferred completes and returns its value (label 1: awaiting). */
    public static Object awaitResult(CoroutineOwner owner, Continuation continuation) {
        CoroutineStateMachine frame;
        if (continuation instanceof CoroutineStateMachine && (((CoroutineStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineStateMachine(continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        if (frame.label == 1) {
            return frame.result;
        }
        frame.owner = owner;
        frame.label = 1;
        return owner.deferred.await(frame);
    }
}
