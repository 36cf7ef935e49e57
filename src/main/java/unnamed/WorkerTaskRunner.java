package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs one call's block on the worker and answers on the main thread: its value as success, a
 * CaptureException with its own code, anything else with the call's error code. Never throws.
 */
public final class WorkerTaskRunner implements Runnable {
    public final Function0 block;
    public final NativeAudioEncoderPlugin plugin;
    public final String name;
    public final MethodResult result;
    public final String errorCode;

    public WorkerTaskRunner(Function0 block, NativeAudioEncoderPlugin plugin, String name, MethodResult result, String errorCode) {
        this.block = block;
        this.plugin = plugin;
        this.name = name;
        this.result = result;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        try {
            Object value = block.invoke();
            plugin.mainHandler.post(() -> result.success(value));
        } catch (CaptureException e) {
            plugin.mainHandler.post(() -> result.error(e.code, e.getMessage(), NativeAudioEncoderPlugin.errorDetails(e.path, e.getCause())));
        } catch (Throwable t) {
            plugin.mainHandler.post(() -> result.error(errorCode, name + " failed: " + CoroutineSupport.describe(t), NativeAudioEncoderPlugin.errorDetails(null, t)));
        }
    }
}
