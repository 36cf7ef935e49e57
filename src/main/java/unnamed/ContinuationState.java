package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final MutexRunner owner;
    public Object result;
    public int label;
    public MutexHolder mutexHolder;
    public Object block;

    public ContinuationState(MutexRunner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so owner.withLock continues from the state stored in
        // this frame.
        label |= Integer.MIN_VALUE;
        return owner.withLock(null, this);
    }
}
