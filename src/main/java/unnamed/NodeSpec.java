package unnamed;

/** Creates a modifier's node and updates it. */
public abstract class NodeSpec {
    public abstract ModifierNode g();

    public abstract void h(ModifierNode node);
}
