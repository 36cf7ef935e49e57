package unnamed;

/**
 * Holds no state, so one instance can serve every call.
 */
public final class DisposeCallback implements mv7 {
    @Override
    public final void a(v47 disposableState) {
        disposableState.c();
    }
}
