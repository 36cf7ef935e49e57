package unnamed;

public abstract class LayoutNodeUtils {

    public static final ValueConverter defaultValue = CoroutineContexts.createDefault();

    /**
     * Throws IllegalStateException when the node has no owner, so callers never
     * receive null.
     */
    public static final LayoutOwner requireLayoutOwner(LayoutTreeNode node) {
        LayoutOwner owner = node.owner;
        if (owner != null) {
            return owner;
        } else {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
    }
}
