package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final Resumer owner;
    public Object result;
    public int flags;
    public SuspendState stateMachine;
    public Object state;

    public ContinuationState(Resumer owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so owner.resume continues from the state stored in this
        // frame.
        flags |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
