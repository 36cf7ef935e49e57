package unnamed;

public interface ProviderFactory {
    /**
     * A single shared instance, created when the interface is initialized.
     */
    Factories DEFAULT = new Factories();

    Screen create(ScreenKey key, int index);
}
