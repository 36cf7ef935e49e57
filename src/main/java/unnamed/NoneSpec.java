package unnamed;

/**
 * Equality is identity; create returns a new NoneNode each call and update ignores its argument.
 */
final class NoneSpec extends NodeSpec {

    public static final NoneSpec INSTANCE = new NoneSpec();

    @Override
    public final boolean equals(Object o) {
        return o == this;
    }

    @Override
    public final ModifierNode create() {
        return new NoneNode();
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        NoneNode node = (NoneNode) modifierNode;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    public NoneSpec() {}
}
