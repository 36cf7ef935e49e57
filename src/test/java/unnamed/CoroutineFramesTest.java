/*
 * Drives suspending helpers by hand from Java. Each test passes a Caller as the outer
 * continuation, lets the block suspend by storing its frame through suspend, checks the state
 * while suspended, then resumes the frame and checks what Caller got and that locks and streams
 * were released. It covers MutexRunner.withLock, CoroutineSupport.awaitResult, Collector.emit and
 * FileLockReader.readWithLock, including the case where the mutex is already held.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.Test;

public class CoroutineFramesTest {
    /**
     * The marker a suspend function returns when it suspends instead of producing a value.
     */
    private static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** The caller of an owner: keeps what the owner completes it with. */
    private static final class Caller implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    private final Caller caller = new Caller();
    private Continuation<Object> frame;

    /**
     * Stores the continuation it is given and reports suspension, so the test can later resume
     * that frame itself.
     */
    private Object suspend(Object frame) {
        this.frame = (Continuation<Object>) frame;
        return SUSPENDED;
    }

    @Test
    public void mutexRunnerHoldsItsLockUntilTheBlockEnds() {
        MutexRunner runner = new MutexRunner();
        // The block suspends inside the lock, so withLock suspends as well and the mutex stays
        // held until the frame is resumed.
        assertSame(SUSPENDED, runner.withLock((Function1<Object, Object>) this::suspend, caller));
        assertTrue(runner.lock.mutex.isLocked());
        // Resuming passes the value through to caller and releases the lock.
        frame.resumeWith("value");
        assertEquals("value", caller.result);
        assertFalse(runner.lock.mutex.isLocked());
    }

    @Test
    public void awaitResultCompletesWithTheDeferredValue() {
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        // awaitResult suspends on the incomplete deferred; completing it resumes caller with the
        // value.
        assertSame(SUSPENDED, CoroutineSupport.awaitResult(new CoroutineOwner(deferred), caller));
        deferred.complete("value");
        assertEquals("value", caller.result);
    }

    @Test
    public void collectorEmitsDownstream() {
        List<Object> emitted = new ArrayList<>();
        Collector collector = new Collector((value, k) -> {
            emitted.add(value);
            return suspend(k);
        });
        // The downstream function suspends, so emit does too; resuming its frame with Unit
        // completes emit, and caller receives Unit.
        assertSame(SUSPENDED, collector.emit("value", caller));
        frame.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("value"), emitted);
        assertSame(Unit.INSTANCE, caller.result);
    }

    @Test
    public void readWithLockReleasesTheFileLockAndTheStream() throws Exception {
        FileLockReader reader = new FileLockReader(File.createTempFile("lock", null));
        List<Object> granted = new ArrayList<>();
        Function2<Object, Object, Object> block = (locked, k) -> {
            granted.add(locked);
            return suspend(k);
        };
        // The block receives true for a granted lock, and while it is suspended the file lock
        // stays valid.
        assertSame(SUSPENDED, reader.readWithLock(block, caller));
        FileLockContinuation lockFrame = (FileLockContinuation) frame;
        assertTrue(lockFrame.fileLock.isValid());
        // Resuming releases the file lock, closes the stream and unlocks the mutex before caller
        // gets the value.
        frame.resumeWith("value");
        assertEquals("value", caller.result);
        assertFalse(lockFrame.fileLock.isValid());
        assertFalse(lockFrame.inputStream.getChannel().isOpen());
        assertFalse(reader.lock.mutex.isLocked());

        // While this process holds the lock elsewhere, the block runs unlocked and the lock stays.
        reader.lock.mutex.tryLock(null);
        // This block returns without suspending, so readWithLock gives back the block's value
        // directly rather than the marker.
        assertEquals("other", reader.readWithLock((Function2<Object, Object, Object>) (locked, k) -> {
            granted.add(locked);
            return "other";
        }, new Caller()));
        // The first block got true for a granted lock and the second got false.
        assertEquals(List.of(true, false), granted);
        assertTrue(reader.lock.mutex.isLocked());
    }
}
