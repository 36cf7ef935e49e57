package unnamed;

/** A function of no arguments. */
public interface Supplier0 {
    Object invoke();
}
