/*
 * Tests BackCallbackController's collector lifecycle using an unconfined dispatcher and an emitter
 * that appends each collected event to received, so dispatches can be checked on the very next
 * line. A restarted collector gets events until startCollecting closes its channel, and a later
 * start makes a new job that is already finished. Disabling back cancels the live collector,
 * clears its state, and stops restartCollecting from opening a channel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import org.junit.Test;

public class BackCallbackControllerTest {
    private final List<Object> received = new ArrayList<>();

    private BackCallbackController controller() {
        // The unconfined dispatcher runs collection inline on the calling thread, which keeps the
        // assertions synchronous.
        BackCallbackController controller = new BackCallbackController(() -> Dispatchers.getUnconfined(), null);
        controller.emitter = (flow, continuation) -> ((Flow<Object>) flow).collect((event, k) -> {
            received.add(event);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
        return controller;
    }

    @Test
    public void restartedCollectorGetsEventsUntilStartClosesItsChannel() {
        BackCallbackController controller = controller();
        controller.restartCollecting();
        JobHandle job = controller.collectJob;
        BackEvent event = new BackEvent();
        // The dispatched event reaches received while the job keeps running.
        controller.dispatchEvent(event);
        assertEquals(List.of(event), received);
        assertFalse(job.isFinished());

        // Closing the live channel ends the job, but the finished job stays in collectJob; the
        // event dispatched afterwards is not received.
        controller.startCollecting();
        assertTrue(job.isFinished());
        assertSame(job, controller.collectJob);
        controller.dispatchEvent(new BackEvent());

        controller.startCollecting();
        assertNotSame(job, controller.collectJob);
        assertTrue(controller.collectJob.isFinished());
        assertEquals(1, received.size());
    }

    @Test
    public void disablingCancelsTheLiveCollector() {
        BackCallbackController controller = controller();
        // Dispatched before any collector exists, this event is never received.
        controller.dispatchEvent(new BackEvent());
        controller.restartCollecting();
        JobHandle job = controller.collectJob;
        // Disabling cancels the job and clears channel, collectJob and pendingRestart; with back
        // disabled, a later restart opens no channel.
        controller.setBackEnabled(false);
        assertTrue(job.isFinished());
        assertNull(controller.channel);
        assertNull(controller.collectJob);
        assertFalse(controller.pendingRestart);

        controller.restartCollecting();
        assertNull(controller.channel);
        assertTrue(received.isEmpty());
    }
}
