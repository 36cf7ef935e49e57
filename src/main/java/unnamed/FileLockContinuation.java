package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for owner.readWithLock. It keeps the input stream and file lock alive across
 * suspension points.
 */
public final class FileLockContinuation extends ContinuationImpl {
    public final FileLockReader owner;
    public Object result;
    public int label;
    public MutexHolder mutexHolder;
    public boolean locked;

    public FileInputStream inputStream;
    public FileLock fileLock;

    public FileLockContinuation(FileLockReader reader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under Kotlin's coroutine convention, the sign bit marks this as a resumption, so
        // readWithLock continues from this frame.
        label |= Integer.MIN_VALUE;
        return owner.readWithLock(null, this);
    }
}
