package unnamed;

public class LayoutTreeNode {
    /** Null while the node is detached. */
    public LayoutOwner owner;
}
