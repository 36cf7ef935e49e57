/*
 * Checks dispatchers that choose their action by a constructor index. Each index routes invoke or
 * onFocusChange to one helper, identified here by the string it returns or records, and an index
 * outside the list reaches a shared branch. The second test checks that IndexedValueProvider
 * builds fresh values on each invoke for some indexes, reading global state at call time, and
 * gives fixed results or null for others.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.stripe.android.view.CardMultilineWidget;
import org.junit.Test;

public class PaymentDispatchersTest {
    @Test
    public void eachIndexReachesItsOwnHelperAndOthersTheDefault() {
        // Expected helper names by position. The final entries repeat, which shows which indexes,
        // including -1, share the same branch.
        String[] address = {"s", "r", "x", "k", "o", "v", "v"};
        String[] bacs = {"l", "o", "p", "u", "n", "n", "n"};
        int[] indexes = {0, 1, 2, 3, 4, 5, -1};
        for (int i = 0; i < indexes.length; i++) {
            assertEquals("AddressElementActivity." + address[i], new AddressElementActionDispatcher(null, indexes[i]).invoke());
            assertEquals("BacsMandateConfirmationActivity." + bacs[i], new BacsMandateActions(null, indexes[i]).invoke(null, 7));
        }
        String[] focus = {"q", "a", "g", "s", "s"};
        for (int kind = 0; kind < focus.length; kind++) {
            CardMultilineWidget widget = new CardMultilineWidget();
            // Kind 4 is passed as -1 and reaches the same method as kind 3, and the alternating
            // focus flag must be passed through unchanged.
            new CardFocusListener(kind == 4 ? -1 : kind, widget).onFocusChange(null, kind % 2 == 0);
            assertEquals(focus[kind] + ":" + (kind % 2 == 0), widget.lastFocusCall);
        }
    }

    @Test
    public void indexedValuesAreBuiltOnEachCall() {
        // CurrentColors.color is global, so it is saved here and restored in finally for later
        // tests.
        long before = CurrentColors.color;
        try {
            CurrentColors.color = 0xFF00FF00L;
            // Index 13 reads the color each time it is invoked, so changing the color between
            // calls changes the brush.
            assertEquals(0xFF00FF00L, ((SolidColorBrush) new IndexedValueProvider(13).invoke()).color);
            CurrentColors.color = 0xFF0000FFL;
            assertEquals(0xFF0000FFL, ((SolidColorBrush) new IndexedValueProvider(13).invoke()).color);
        } finally {
            CurrentColors.color = before;
        }
        IndexedValueProvider storages = new IndexedValueProvider(14);
        ColorValueStorage first = (ColorValueStorage) storages.invoke();
        ColorValueStorage second = (ColorValueStorage) storages.invoke();
        assertTrue(first.overrides.isEmpty() && second.overrides.isEmpty());
        // Each invoke creates its own empty overrides collection rather than sharing one.
        assertNotSame(first.overrides, second.overrides);
        assertEquals(0, ((LiveOptions) new IndexedValueProvider(21).invoke()).value);
        assertSame(PinIcon.INSTANCE, ((BuiltinIcon) new IndexedValueProvider(23).invoke()).icon);
        ShapeSet shapes = (ShapeSet) new IndexedValueProvider(24).invoke();
        assertEquals(4f, shapes.small.cornerRadius, 0f);
        assertEquals(4f, shapes.medium.cornerRadius, 0f);
        assertEquals(0f, shapes.large.cornerRadius, 0f);
        assertEquals(33554432, new IndexedValueProvider(25).invoke());
        // These indexes give null.
        for (int index : new int[] {15, 19, 22}) {
            assertNull(new IndexedValueProvider(index).invoke());
        }
        assertEquals("PopupPayload.CardBrandChoice.a", new IndexedValueProvider(1).invoke());
        assertEquals("SharedPartnerAuthKt.c", new IndexedValueProvider(29).invoke());
    }
}
