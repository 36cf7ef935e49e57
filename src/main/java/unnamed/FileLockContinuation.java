package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for owner.readWithLock. It keeps the input stream and file lock alive across
 * suspension points.
 */
public final class FileLockContinuation extends ContinuationImpl {
    public final StateMachine owner;
    public Object result;
    public int suspendFlags;
    public SuspendState stateHolder;
    public boolean flagged;

    public FileInputStream inputStream;
    public FileLock fileLock;

    public FileLockContinuation(StateMachine stateMachine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under Kotlin's coroutine convention, the sign bit marks this as a resumption, so
        // readWithLock continues from this frame.
        suspendFlags |= Integer.MIN_VALUE;
        return owner.readWithLock(null, this);
    }
}
