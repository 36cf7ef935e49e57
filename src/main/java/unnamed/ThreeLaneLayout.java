/*
 * LayoutSpec built from three integers, with DEFAULT using 3, 0 and 2. applyLayout passes the
 * first three arguments of the source to the sink unchanged and ignores the context, listener and
 * state.
 */
package unnamed;

public final class ThreeLaneLayout extends LayoutSpec {
    public static final ThreeLaneLayout DEFAULT = new ThreeLaneLayout(3, 0, 2);

    public ThreeLaneLayout(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void applyLayout(ArgumentSource argumentSource, ArgumentSink argumentSink, LayoutContext layoutContext, LayoutListener layoutListener, LayoutState layoutState) {
        argumentSink.emit(argumentSource.argumentAt(0), argumentSource.argumentAt(1), argumentSource.argumentAt(2));
    }
}
