package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The default emitter (kind 1): collects the flow until it ends. */
public final class CollectingEmitter implements Function2 {
    public CollectingEmitter(int arity, Continuation unused, int kind) {
    }

    @Override
    public Object invoke(Object flow, Object continuation) {
        return FlowKt.collect((Flow) flow, (Continuation) continuation);
    }
}
