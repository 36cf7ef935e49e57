package unnamed;

public final class HolderDefaults {
    public static final LocalKey key = new LocalKey();

    private HolderDefaults() {
    }
}
