package unnamed;

public final class LocalKey {
}
