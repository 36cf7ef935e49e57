package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class Resumer {
    public final SuspendState lock = new SuspendState();

    /**
     * Runs the suspending block while holding lock, and returns the block's value. Label 1 waits
     * for the lock, label 2 for the block; the lock is released on every exit.
     */
    public Object resume(Object block, Continuation continuation) {
        ContinuationState frame;
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.state = block;
                frame.stateMachine = this.lock;
                frame.flags = 1;
                if (this.lock.mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                frame.stateMachine.mutex.unlock(null);
                ResultKt.throwOnFailure(result);
                return result;
        }
        frame.flags = 2;
        try {
            result = ((Function1) frame.state).invoke(frame);
        } catch (Throwable t) {
            frame.stateMachine.mutex.unlock(null);
            throw t;
        }
        if (result != suspended) {
            frame.stateMachine.mutex.unlock(null);
        }
        return result;
    }
}
