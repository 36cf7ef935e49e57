/*
 * Covers three small helpers: the two-way mapping between key codes and focus directions, the kind
 * switch in ViewModelFactory, and TargetIndexSearch, which walks text spans until one contains its
 * target index.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.fragment.app.FragmentManagerViewModel;
import org.junit.Test;

public class ModelAndSearchTest {
    @Test
    public void keyCodesAndDirectionsMapBothWays() {
        // Each code from 1 to 6 maps to a direction that maps back to the same code through the
        // value field of the created object.
        for (int code = 1; code <= 6; code++) {
            int direction = FocusUtils.keyCodeToDirection(code);
            assertEquals(code, FocusUtils.createFocusDirection(direction).value);
        }
        assertNull(FocusUtils.keyCodeToDirection(7));
        // Direction 3 has no matching code, so createFocusDirection gives null rather than a
        // default.
        assertNull(FocusUtils.createFocusDirection(3));
    }

    @Test
    public void factoryKindPicksTheViewModel() {
        // Kind 0 builds a FragmentManagerViewModel whatever class is asked for, and kind 1 builds
        // a DefaultViewModel even when FragmentManagerViewModel is requested.
        assertEquals(FragmentManagerViewModel.class, new ViewModelFactory(0).create(Object.class).getClass());
        assertEquals(DefaultViewModel.class, new ViewModelFactory(1).create(FragmentManagerViewModel.class).getClass());
    }

    @Test
    public void searchStopsAtTheSpanHoldingTheTarget() {
        TargetIndexSearch search = new TargetIndexSearch(3);
        // visit returns true to continue. Span 0..3 ends at the target 3 and so does not hold it,
        // while span 3..5 contains 3, so the search stops there and records those bounds.
        assertTrue(search.visit("abcdef", 0, 3, null));
        assertFalse(search.visit("abcdef", 3, 5, null));
        assertEquals(3, search.start);
        assertEquals(5, search.end);
        TargetIndexSearch past = new TargetIndexSearch(3);
        // A span that starts after the target does not hold it, and start keeps its initial -1.
        assertFalse(past.visit("abcdef", 4, 6, null));
        assertEquals(-1, past.start);
    }
}
