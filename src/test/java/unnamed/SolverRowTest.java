/*
 * Tests a solver row kept as a constant plus a table of variable coefficients, read back through
 * toString as "pivot = constant + terms", or "0 = ..." while it has no pivot. It covers building
 * inequality rows, choosing a pivot, solving the row for a variable, and folding in another row's
 * definition or a variable's final value.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SolverRowTest {
    /**
     * Only the first argument shows in the printed names v1 to v3; in the pivot test, variables
     * built with 3 or 4 as second argument can be pivots, while a, built with 1, cannot.
     */
    final Variable a = new Variable(1, 1);
    final Variable b = new Variable(2, 3);
    final Variable c = new Variable(3, 4);
    final SolverRow row = new SolverRow(new SolverCache());

    @Test
    public void inequalityRowsKeepTheConstantNonNegative() {
        row.addGreaterOrEqualRow(a, b, c, -5);
        // The -5 comes out as a constant of +5, with a positive and b and c negative; the
        // less-or-equal row below flips a and b but keeps c negative.
        assertEquals("0 = 5.0 + v1 - v2 - v3", row.toString());

        SolverRow less = new SolverRow(new SolverCache());
        less.addLessOrEqualRow(a, b, c, 3);
        assertEquals("0 = 3.0 - v1 + v2 - v3", less.toString());

        SolverRow errors = new SolverRow(new SolverCache());
        errors.addSingleVariable(new SystemSolver(), 1);
        // The fresh solver supplies two new variables at +1 and -1, and a zero constant is left
        // out, whereas a row with no terms still prints "0 = 0.0".
        assertEquals("0 = v1 - v2", errors.toString());
        assertEquals("0 = 0.0", new SolverRow(new SolverCache()).toString());
    }

    @Test
    public void pivotIsTheMostNegativeSlackOrErrorVariable() {
        Variable d = new Variable(4, 4);
        row.addGreaterOrEqualRow(a, b, c, -5);
        row.table.put(d, -1f);
        row.table.put(a, -3f);
        // b wins over a despite a's -3, and is the first of the three -1 candidates;
        // getPivotCandidate then skips b and returns c.
        assertSame(b, row.pickPivot(null));
        assertSame(c, row.getPivotCandidate(null, b));
        boolean[] excluded = new boolean[5];
        // The excluded array is indexed by variable id, so excluding 2 and 3 leaves d, id 4.
        excluded[2] = excluded[3] = true;
        assertSame(d, row.pickPivot(excluded));
        excluded[4] = true;
        assertNull(row.pickPivot(excluded));
    }

    @Test
    public void pivotSolvesTheRowForTheVariable() {
        row.constant = 6f;
        row.table.put(a, 4f);
        row.table.put(b, -2f);
        row.pivot(b);
        // From 0 = 6 + 4 v1 - 2 v2, dividing by 2 gives v2 = 3 + 2 v1, and v2 leaves the table.
        assertEquals("v2 = 3.0 + 2.0 v1", row.toString());
        assertFalse(b.rows.contains(row));

        b.definitionId = 7;
        row.pivot(a);
        // Repivoting gives v1 = (v2 - 3) / 2, and the old pivot's definitionId resets to -1.
        assertEquals("v1 = -1.5 + 0.5 v2", row.toString());
        assertEquals(-1, b.definitionId);
    }

    @Test
    public void substitutionAndFinalValuesFoldIntoTheConstant() {
        SystemSolver solver = new SystemSolver();
        SolverRow definition = new SolverRow(new SolverCache());
        definition.constant = 3f;
        definition.table.put(b, -1f);
        definition.table.put(c, 2f);
        definition.pivot = a;

        row.pivot = new Variable(9, 3);
        row.table.put(a, 2f);
        row.table.put(b, 2f);
        row.updateFromRow(solver, definition, true);
        // Substituting v1 = 3 - v2 + 2 v3 into 2 v1 + 2 v2 gives 6 + 4 v3, since the v2 terms
        // cancel and are dropped.
        assertEquals("v9 = 6.0 + 4.0 v3", row.toString());
        assertFalse(a.rows.contains(row));
        assertFalse(solver.hasSimpleDefinition);

        c.computedValue = 4f;
        c.isFinalValue = true;
        row.removeVariable(solver, c, true);
        // 6 + 4 × 4 = 22; with no term left the row is marked done and the solver flag is set.
        assertEquals(22f, row.constant, 0f);
        assertTrue(row.done);
        assertTrue(solver.hasSimpleDefinition);
        assertFalse(c.rows.contains(row));
    }
}
