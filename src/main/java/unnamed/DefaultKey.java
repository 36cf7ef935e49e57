package unnamed;

public final class DefaultKey {
}
