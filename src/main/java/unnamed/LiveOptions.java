/*
 * Immutable holder of a single int value set once by the constructor.
 */
package unnamed;

public final class LiveOptions {
    public final int value;

    public LiveOptions(int value) {
        this.value = value;
    }
}
