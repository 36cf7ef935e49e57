package unnamed;

/**
 * Equality is identity; g returns a new sv2 each call and h ignores its argument.
 */
final class NoneSpec extends ip4 {

    public static final NoneSpec INSTANCE = new NoneSpec();

    @Override
    public final boolean equals(Object o) {
        return o == this;
    }

    @Override
    public final dp4 g() {
        return new sv2();
    }

    @Override
    public final void h(dp4 dp4) {
        sv2 node = (sv2) dp4;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    public NoneSpec() {}
}
