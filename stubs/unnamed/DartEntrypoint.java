// Stand-in for Flutter's Dart entrypoint: the name of the Dart function to run.
package unnamed;

public final class DartEntrypoint {
    public final String functionName;

    public DartEntrypoint(String functionName) {
        this.functionName = functionName;
    }

    public static DartEntrypoint createDefault() {
        return new DartEntrypoint("main");
    }
}
