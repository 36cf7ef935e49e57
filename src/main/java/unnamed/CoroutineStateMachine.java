/*
 * Continuation for a suspending call to CoroutineSupport.awaitResult. Each resume stores the
 * result, sets label's sign bit to mark a resumption, and re-enters awaitResult with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    public CoroutineOwner owner;
    public Object result;
    public int label;

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupport.awaitResult(null, this);
    }
}
