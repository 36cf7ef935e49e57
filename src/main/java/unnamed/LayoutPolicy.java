/*
 * Contract for a layout strategy: measuring and placing items, creating a layout request, and
 * reporting the minimum and maximum count per item.
 */
package unnamed;

public interface LayoutPolicy {
    void applyLayout(int size, LayoutScope scope, int[] sizes, int[] positions);

    long computeSize(int first, int second, int third, boolean flag);

    LayoutResult createRequest(LayoutItem[] items, LayoutScope scope, int[] positions, int width, int height);

    int getMinCount(LayoutItem item);

    int getMaxCount(LayoutItem item);
}
