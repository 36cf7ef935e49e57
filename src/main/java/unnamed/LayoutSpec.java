/*
 * Base for layout steps that fixes two argument counts at construction and leaves applyLayout to
 * subclasses.
 */
package unnamed;

public abstract class LayoutSpec {
    public final int intArgs;
    public final int objectArgs;

    /** Bits 1 and 2 of defaultMask leave intArgs and objectArgs at 0. */
    public LayoutSpec(int intArgs, int objectArgs, int defaultMask) {
        // Example: intArgs 4, objectArgs 2, defaultMask 1 gives intArgs 0 and objectArgs 2; mask 3
        // zeroes both.
        this.intArgs = (defaultMask & 1) != 0 ? 0 : intArgs;
        this.objectArgs = (defaultMask & 2) != 0 ? 0 : objectArgs;
    }

    public abstract void applyLayout(ArgumentSource argumentSource, ArgumentSink argumentSink, LayoutContext layoutContext, LayoutListener layoutListener, LayoutState layoutState);
}
