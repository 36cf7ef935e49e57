package unnamed;

public abstract class LayoutNodeUtils {

    public static final ValueConverter defaultValue = CoroutineContexts.createDefault();

    /**
     * Fails with the ErrorFactory.illegalState error when the node has no owner, so callers never
     * receive null.
     */
    public static final LayoutOwner requireLayoutOwner(LayoutTreeNode node) {
        LayoutOwner owner = node.owner;
        if (owner != null) {
            return owner;
        } else {
            throw ErrorFactory.illegalState("LayoutNode should be attached to an owner");
        }
    }
}
