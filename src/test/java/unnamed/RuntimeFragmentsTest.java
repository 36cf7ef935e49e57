/*
 * Covers small runtime pieces: a reflective property accessor, the attached-owner check on a
 * layout node, the three-argument layout callback, and the equality and creation rules of a few
 * specs and handles.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RuntimeFragmentsTest {
    /**
     * A record compares by value, so two Path("x") instances are equal in the BoundedIterable
     * checks.
     */
    private record Path(String name) implements AccessPath {
    }

    @Test
    public void propertyAccessorGetsThroughItsGetter() {
        // Reaches kotlin.Pair's getFirst through its JVM descriptor; because the result comes back
        // as Object, the element type does not matter.
        PropertyAccessor first = new PropertyAccessor(kotlin.Pair.class, "first", "getFirst()Ljava/lang/Object;", 0);
        assertEquals("a", first.get(new kotlin.Pair<>("a", 1)));
        assertEquals(2, first.get(new kotlin.Pair<>(2, "b")));
    }

    @Test
    public void requireLayoutOwnerFailsForADetachedNode() {
        LayoutTreeNode node = new LayoutTreeNode();
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> LayoutNodeUtils.requireLayoutOwner(node));
        assertEquals("LayoutNode should be attached to an owner", e.getMessage());
        node.owner = new LayoutOwner() {
        };
        // Once an owner is set, the same instance comes back.
        assertSame(node.owner, LayoutNodeUtils.requireLayoutOwner(node));
    }

    @Test
    public void threeLaneLayoutEmitsTheFirstThreeArgumentsInOrder() {
        int[] emitted = new int[3];
        // The first argument maps an index to a value, here 7 + i; the layout must call it for
        // indexes 0, 1 and 2 and pass the results to the callback in that order.
        ThreeLaneLayout.DEFAULT.applyLayout(i -> 7 + i, (a, b, c) -> {
            emitted[0] = a;
            emitted[1] = b;
            emitted[2] = c;
        }, null, null, null);
        assertArrayEquals(new int[] {7, 8, 9}, emitted);
    }

    @Test
    public void smallSpecsAndHandles() {
        // create returns a new node on each call, while INSTANCE equals only itself and not a
        // freshly built NoneSpec.
        assertNotSame(NoneSpec.INSTANCE.create(), NoneSpec.INSTANCE.create());
        assertTrue(NoneSpec.INSTANCE.create() instanceof NoneNode);
        assertEquals(NoneSpec.INSTANCE, NoneSpec.INSTANCE);
        assertNotEquals(new NoneSpec(), NoneSpec.INSTANCE);

        int[] calls = new int[2];
        // DisposeCallback runs the action it receives, and release calls the resource once, so
        // each counter ends at 1.
        new DisposeCallback().accept(() -> calls[0]++);
        ReleasableHandle.release((ReleasableResource) flag -> calls[1]++);
        assertArrayEquals(new int[] {1, 1}, calls);

        IterationSource source = new IterationSource() {
        };
        BoundedIterable iterable = new BoundedIterable(source, 1, null, new Path("x"));
        // Equality and hashCode follow the fields: the same source, count and an equal path give
        // equal iterables, while a different source does not.
        assertEquals(iterable, new BoundedIterable(source, 1, null, new Path("x")));
        assertEquals(iterable.hashCode(), new BoundedIterable(source, 1, null, new Path("x")).hashCode());
        assertNotEquals(iterable, new BoundedIterable(new IterationSource() {
        }, 1, null, new Path("x")));
        // Each iterator call returns a new iterator.
        assertNotSame(iterable.iterator(), iterable.iterator());
    }
}
