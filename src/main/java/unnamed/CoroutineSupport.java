package unnamed;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** The throwable's simple class name, with ": message" when it has one. */
    public static String describe(Throwable t) {
        String message = t.getMessage();
        return message == null ? t.getClass().getSimpleName() : t.getClass().getSimpleName() + ": " + message;
    }
}
