/*
 * Tests SwitchSupplier, whose invoke chooses its work by the ordinal given with a target object
 * and returns that work's result. The cases cover closing, converting, awaiting, returning a job,
 * fetching a system service, calling a tagged method, dropping a file from a cache under a lock,
 * mapping a time unit, and letting checked exceptions out as they are.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import java.io.Closeable;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SwitchSupplierTest {
    @Test
    public void kindsWithTheirOwnWorkRunIt() {
        AtomicBoolean closed = new AtomicBoolean();
        assertEquals(Unit.INSTANCE, new SwitchSupplier(5, (Closeable) () -> closed.set(true)).invoke());
        assertTrue(closed.get());
        // Ordinal 9 applies the returned converter to 400, so doubling gives 800.
        assertEquals(800f, new SwitchSupplier(9, (ConverterHolder) () -> value -> value * 2).invoke());
        // The latch count is zero, so the wait returns at once.
        assertEquals(Unit.INSTANCE, new SwitchSupplier(19, new LockHolder(new CountDownLatch(0))).invoke());
        Job job = JobKt.Job((Job) null);
        // Ordinal 26 returns the very job the scope holds, not a copy or child.
        assertSame(job, new SwitchSupplier(26, (CoroutineScope) () -> job).invoke());
        View view = new View(RuntimeEnvironment.getApplication());
        assertTrue(new SwitchSupplier(28, new ViewHolder(view)).invoke() instanceof InputMethodManager);
        assertEquals("IntegrityStandardRequestManager.a", new SwitchSupplier(29,
                new com.stripe.attestation.IntegrityStandardRequestManager()).invoke());
    }

    @Test
    public void fileIsDroppedFromTheCacheOnlyUnderItsLock() throws Exception {
        File file = new File("cached.bin");
        FileCache.activePaths.add(file.getAbsolutePath());
        // The closer runs on its own thread so the test can take FileCache.lock first.
        Thread closer = new Thread(() -> new SwitchSupplier(17, file).invoke());
        synchronized (FileCache.lock) {
            closer.start();
            // Wait until the closer is blocked on the lock, or has died, before checking that the
            // path is still cached.
            while (closer.getState() != Thread.State.BLOCKED && closer.isAlive()) {
                Thread.sleep(1);
            }
            assertTrue(FileCache.activePaths.contains(file.getAbsolutePath()));
        }
        closer.join();
        // Once the lock is released and the closer finishes, the path is gone.
        assertFalse(FileCache.activePaths.contains(file.getAbsolutePath()));
    }

    @Test
    public void ordinalsPastFourAreLoggedAsUnhandled() {
        assertEquals(4, new SwitchSupplier(22, (StateProvider) () -> TimeUnit.MINUTES).invoke());
        ShadowLog.clear();
        // DAYS has ordinal 6, past 4, so the result is null and one log line is written, while
        // MINUTES, ordinal 4, maps to 4.
        assertNull(new SwitchSupplier(22, (StateProvider) () -> TimeUnit.DAYS).invoke());
        assertEquals(1, ShadowLog.getLogs().size());
    }

    @Test
    public void checkedExceptionsComeOutUnwrapped() {
        // With the interrupt flag already set, awaiting the count-1 latch throws
        // InterruptedException at once, and invoke lets it out unwrapped.
        Thread.currentThread().interrupt();
        assertThrows(InterruptedException.class,
                () -> new SwitchSupplier(19, new LockHolder(new CountDownLatch(1))).invoke());
    }
}
