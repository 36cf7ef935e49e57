/*
 * Runs a suspending block while trying to hold both an in-process mutex and a shared lock on a
 * file, using a hand-written coroutine frame to carry the mutex, stream and file lock across
 * suspension. On first entry it tries both locks without waiting, then invokes the block with
 * whether the file lock was taken. It releases everything at once unless the block suspended. When
 * the block resumes at label 1, it releases and then returns the block's result or rethrows its
 * failure.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class FileLockReader {
    /**
     * Shared by every call on this reader, so only one call at a time holds the mutex.
     */
    public final MutexHolder lock = new MutexHolder();
    private final File lockFile;

    public FileLockReader(File lockFile) {
        this.lockFile = lockFile;
    }

    /**
     * Runs the suspending block with true when this process holds lock and a shared lock on the
     * lock file, else with false; both locks and the stream are released when it ends.
     */
    public Object readWithLock(Object block, Continuation continuation) {
        FileLockContinuation frame;
        if (continuation instanceof FileLockContinuation && (((FileLockContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FileLockContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FileLockContinuation(this, continuation);
        }
        Object result = frame.result;
        if (frame.label == 1) {
            // Release runs before throwOnFailure, so the locks are freed even when the block
            // failed.
            release(frame);
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        frame.mutexHolder = this.lock;
        // tryLock does not wait; a concurrent second call gets false, opens no stream and runs the
        // block with false.
        frame.locked = this.lock.mutex.tryLock(null);
        try {
            if (frame.locked) {
                frame.inputStream = new FileInputStream(lockFile);
                try {
                    // Takes a shared lock over the whole file; tryLock returns null when another
                    // process holds an overlapping exclusive lock, and the block then receives
                    // false.
                    frame.fileLock = frame.inputStream.getChannel().tryLock(0L, Long.MAX_VALUE, true);
                } catch (IOException e) {
                    frame.fileLock = null;
                }
            }
            // The label is set before the call so that a suspended block resumes into the release
            // path above.
            frame.label = 1;
            result = ((Function2) block).invoke(frame.fileLock != null, frame);
        } catch (IOException e) {
            release(frame);
            throw new UncheckedIOException(e);
        } catch (Throwable t) {
            release(frame);
            throw t;
        }
        // When the block suspended, release is left to the resumed entry with label 1.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            release(frame);
        }
        return result;
    }

    private static void release(FileLockContinuation frame) {
        try {
            if (frame.fileLock != null) {
                frame.fileLock.release();
            }
            if (frame.inputStream != null) {
                frame.inputStream.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            // The mutex is unlocked in finally, so it is freed even when releasing the file lock
            // or closing the stream throws.
            if (frame.locked) {
                frame.mutexHolder.mutex.unlock(null);
            }
        }
    }
}
