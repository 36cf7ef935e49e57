/*
 * Holds the suspended state of a Collector.emit call; resuming it saves the result, flags the
 * label and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final Collector collector;

   public EmitContinuation(Collector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The OR sets only the sign bit, leaving the lower label bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
