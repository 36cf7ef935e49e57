package unnamed;

import java.util.concurrent.ThreadFactory;

/** The plugin's worker thread: a daemon, so a plugin never detached does not keep the process alive. */
public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "NativeAudioEncoder");
        thread.setDaemon(true);
        return thread;
    }
}
