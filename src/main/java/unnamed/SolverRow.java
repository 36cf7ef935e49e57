/*
 * One row of a linear constraint solver, read as pivot = constant + the sum of coefficient times
 * variable kept in table. The builder methods fill in coefficients for inequality rows.
 * getPivotCandidate and pivot rewrite the row around a new pivot variable, and removeVariable and
 * updateFromRow substitute known values or other rows into it. When the table empties, both
 * substitution methods set done and raise the solver's hasSimpleDefinition flag; updateFromRow
 * does so only if a pivot is also set.
 */
package unnamed;

import java.util.ArrayList;

public class SolverRow {
    public float constant = 0.0f;
    public boolean done = false;
    public final ArrayList list = new ArrayList();
    public Variable pivot = null;
    public final RowVariables table;

    public SolverRow(SolverCache cache) {
        this.table = new RowVariables(this, cache);
    }

    /**
     * Adds two error variables of the given strength, with coefficients +1 and -1.
     */
    public final void addSingleVariable(SystemSolver solver, int strength) {
        this.table.put(solver.errorVariable(strength), 1.0f);
        this.table.put(solver.errorVariable(strength), -1.0f);
    }

    /**
     * A non-zero i becomes the constant as its absolute value and, when negative, flips every
     * sign: i = -5 gives constant 5 with a = +1, b = -1, c = -1. i = 0 leaves the constant
     * unchanged. This differs from addLessOrEqualRow only in the sign of c.
     */
    public final void addGreaterOrEqualRow(Variable a, Variable b, Variable c, int i) {
        boolean negative = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                negative = true;
            }
            this.constant = i;
        }
        RowVariables table = this.table;
        if (!negative) {
            table.put(a, -1.0f);
            table.put(b, 1.0f);
            table.put(c, 1.0f);
        } else {
            table.put(a, 1.0f);
            table.put(b, -1.0f);
            table.put(c, -1.0f);
        }
    }

    public final void addLessOrEqualRow(Variable a, Variable b, Variable c, int i) {
        boolean negative = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                negative = true;
            }
            this.constant = i;
        }
        RowVariables table = this.table;
        if (!negative) {
            table.put(a, -1.0f);
            table.put(b, 1.0f);
            table.put(c, -1.0f);
        } else {
            table.put(a, 1.0f);
            table.put(b, -1.0f);
            table.put(c, 1.0f);
        }
    }

    public Variable pickPivot(boolean[] excluded) {
        return getPivotCandidate(excluded, null);
    }

    public boolean isEmpty() {
        return this.pivot == null && this.constant == 0.0f && this.table.size() == 0;
    }

    /**
     * Returns the variable with the most negative coefficient, skipping excluded ids and skipped.
     * A tie keeps the earlier entry, and no negative coefficient gives null. Coefficients -0.5 and
     * -2 select the -2 variable.
     */
    public final Variable getPivotCandidate(boolean[] excluded, Variable skipped) {
        RowVariables table = this.table;
        int count = table.size();
        float f = 0.0f;
        Variable candidate = null;
        for (int i = 0; i < count; i++) {
            float value = table.valueAt(i);
            if (value < 0.0f) {
                Variable variable = table.variableAt(i);
                if ((excluded == null || !excluded[variable.id]) && variable != skipped) {
                    int type = variable.type;
                    // only slack and error variables can become the pivot
                    if ((type == 3 || type == 4) && value < f) {
                        candidate = variable;
                        f = value;
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Solves the row for variable: the old pivot moves into the table with coefficient -1, then
     * the constant and every coefficient are divided by the negated coefficient h. Example: x = 4
     * + 2y - 0.5z pivoted on z gives h = 0.5 and z = 8 + 4y - 2x. Candidates from
     * getPivotCandidate have negative coefficients, so h is positive.
     */
    public final void pivot(Variable variable) {
        Variable previous = this.pivot;
        RowVariables table = this.table;
        if (previous != null) {
            table.put(previous, -1.0f);
            this.pivot.definitionId = -1;
            this.pivot = null;
        }
        float h = table.remove(variable, true) * (-1.0f);
        this.pivot = variable;
        if (h == 1.0f) {
            return;
        }
        this.constant /= h;
        int i = table.head;
        int i2 = 0;
        // The walk follows the table's linked order from head and is capped at count entries.
        while (i != -1 && i2 < table.count) {
            float[] values = table.values;
            values[i] = values[i] / h;
            i = table.nextIndices[i];
            i2++;
        }
    }

    /**
     * Only final-value variables are substituted. A coefficient of 3 and a computedValue of 2 add
     * 6 to the constant before the term is dropped.
     */
    public final void removeVariable(SystemSolver solver, Variable variable, boolean removeFromDefinition) {
        if (variable.isFinalValue) {
            RowVariables table = this.table;
            float c = table.get(variable);
            this.constant += variable.computedValue * c;
            table.remove(variable, removeFromDefinition);
            if (removeFromDefinition) {
                variable.removeFromRow(this);
            }
            if (table.size() == 0) {
                this.done = true;
                solver.hasSimpleDefinition = true;
            }
        }
    }

    /**
     * Replaces row.pivot in this row with row's definition. For p = 1 + 2x and row x = 3 + y, c is
     * 2 and the result is p = 7 + 2y.
     */
    public void updateFromRow(SystemSolver solver, SolverRow row, boolean removeFromDefinition) {
        RowVariables table = this.table;
        float c = table.get(row.pivot);
        table.remove(row.pivot, removeFromDefinition);
        RowVariables otherTable = row.table;
        int count = otherTable.size();
        for (int i = 0; i < count; i++) {
            Variable variable = otherTable.variableAt(i);
            table.add(variable, otherTable.get(variable) * c, removeFromDefinition);
        }
        this.constant = (row.constant * c) + this.constant;
        if (removeFromDefinition) {
            row.pivot.removeFromRow(this);
        }
        if (this.pivot != null && table.size() == 0) {
            this.done = true;
            solver.hasSimpleDefinition = true;
        }
    }

    @Override
    public String toString() {
        String str;
        // Prints rows such as x = 4.0 + 2.0 y - z. Unit coefficients drop the number, a leading
        // negative term starts with "- ", and a row with no constant and no terms ends in 0.0. A
        // null pivot prints as 0.
        String head = this.pivot == null ? "0" : "" + this.pivot;
        String concat = head.concat(" = ");
        boolean hasTerms = true;
        float f = this.constant;
        if (f != 0.0f) {
            str = concat + this.constant;
        } else {
            hasTerms = false;
            str = concat;
        }
        RowVariables table = this.table;
        int count = table.size();
        for (int i = 0; i < count; i++) {
            Variable variable = table.variableAt(i);
            if (variable != null) {
                float value = table.valueAt(i);
                if (value != 0.0f) {
                    String name = variable.toString();
                    if (!hasTerms) {
                        if (value < 0.0f) {
                            str = str.concat("- ");
                            value *= -1.0f;
                        }
                    } else if (value > 0.0f) {
                        str = str.concat(" + ");
                    } else {
                        str = str.concat(" - ");
                        value *= -1.0f;
                    }
                    str = value == 1.0f ? str.concat(name) : str + value + " " + name;
                    hasTerms = true;
                }
            }
        }
        return !hasTerms ? str.concat("0.0") : str;
    }
}
