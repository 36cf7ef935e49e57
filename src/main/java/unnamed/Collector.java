/*
 * Forwards each emitted value to a downstream collector through a hand-written suspend state
 * machine.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands each value on to the downstream collector. */
public class Collector implements FlowCollector<Object> {
    private final FlowCollector<Object> downstream;

    public Collector(FlowCollector<Object> downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        EmitContinuation frame;
        // A resumed frame has the sign bit set in label; clearing that bit restores the real state
        // before the frame is reused.
        if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(this, continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        // Label 1 means downstream.emit already suspended and has now resumed, so this emission is
        // finished.
        if (frame.label == 1) {
            return Unit.INSTANCE;
        }
        frame.label = 1;
        // This call may return COROUTINE_SUSPENDED; resumption then re-enters emit with this frame
        // at label 1.
        return downstream.emit(value, frame);
    }
}
