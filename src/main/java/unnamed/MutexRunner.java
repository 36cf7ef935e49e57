/*
 * Runs a suspending block while holding one shared mutex, written as a resumable state machine
 * over a ContinuationState frame. Each call either starts fresh at label 0 or resumes a saved
 * frame at the label it reached. The frame carries the block and the mutex holder across
 * suspensions, so whichever call finishes the work releases the same lock it took.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class MutexRunner {
    public final MutexHolder lock = new MutexHolder();

    /**
     * Runs the suspending block while holding lock, and returns the block's value. Label 1 waits
     * for the lock, label 2 for the block; the lock is released on every exit.
     */
    public Object withLock(Object block, Continuation continuation) {
        ContinuationState frame;
        // A continuation that is this method's own frame with the top bit of label set is a
        // resumption: the bit is cleared and the frame is reused, while any other continuation
        // gets a new frame that wraps the caller's.
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.block = block;
                // The holder is stored in the frame so that a later resumed call unlocks the very
                // mutex it locked.
                frame.mutexHolder = this.lock;
                frame.label = 1;
                // If the lock is not free, the call returns the suspended marker and is resumed
                // later at label 1 with the lock already held.
                if (this.lock.mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Label 2: the block suspended earlier and has now finished, so the lock is
                // released before its failure is rethrown or its value returned.
                frame.mutexHolder.mutex.unlock(null);
                ResultKt.throwOnFailure(result);
                return result;
        }
        frame.label = 2;
        try {
            result = ((Function1) frame.block).invoke(frame);
        } catch (Throwable t) {
            frame.mutexHolder.mutex.unlock(null);
            throw t;
        }
        // A suspended block keeps the lock; it is released when the frame resumes at label 2.
        if (result != suspended) {
            frame.mutexHolder.mutex.unlock(null);
        }
        return result;
    }
}
