package unnamed;

/** Gives a state whose enum has five constants. */
public interface StateProvider {
    Enum<?> getState();
}
