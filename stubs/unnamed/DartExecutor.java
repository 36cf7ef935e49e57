// Stand-in for Flutter's Dart executor: records the entrypoint it is asked to run (no Dart VM).
package unnamed;

import java.util.List;

public final class DartExecutor {
    public final BinaryMessenger binaryMessenger;
    public DartEntrypoint executedEntrypoint;

    public DartExecutor(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }

    /** Only the first entrypoint runs; later calls are ignored. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint, List<String> args) {
        if (executedEntrypoint == null) {
            executedEntrypoint = entrypoint;
        }
    }
}
