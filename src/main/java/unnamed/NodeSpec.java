package unnamed;

/** Creates a modifier's node and updates it. */
public abstract class NodeSpec {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
