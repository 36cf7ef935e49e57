package unnamed;

public final class Defaults {
    public static final DefaultKey KEY = new DefaultKey();

    private Defaults() {
    }
}
