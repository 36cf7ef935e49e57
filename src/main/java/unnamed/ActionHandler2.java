package unnamed;

/** A function of two arguments. */
public interface ActionHandler2 {
    Object invoke(Object first, Object second);
}
