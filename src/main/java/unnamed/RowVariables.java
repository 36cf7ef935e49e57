package unnamed;

import java.util.Arrays;

/**
 * A row's variable to coefficient table: a linked list kept in arrays, in insertion order. head is
 * the first slot (-1 when empty) and nextIndices[slot] the next one (-1 at the end).
 */
public final class RowVariables {
    public int head = -1;
    public int count = 0;
    public float[] values = new float[8];
    public int[] nextIndices = new int[8];
    private Variable[] variables = new Variable[8];
    private final SolverRow row;

    public RowVariables(SolverRow row, SolverCache cache) {
        this.row = row;
    }

    private int slotOf(Variable variable) {
        for (int i = head; i != -1; i = nextIndices[i]) {
            if (variables[i] == variable) {
                return i;
            }
        }
        return -1;
    }

    private int slotAt(int index) {
        int i = head;
        for (int n = 0; n < index; n++) {
            i = nextIndices[i];
        }
        return i;
    }

    /** Sets the coefficient, appending the variable when it is new; 0 removes it. */
    public void put(Variable variable, float value) {
        if (value == 0.0f) {
            remove(variable, true);
            return;
        }
        int slot = slotOf(variable);
        if (slot != -1) {
            values[slot] = value;
            return;
        }
        if (count == variables.length) {
            int size = count * 2;
            values = Arrays.copyOf(values, size);
            nextIndices = Arrays.copyOf(nextIndices, size);
            variables = Arrays.copyOf(variables, size);
        }
        slot = 0;
        while (variables[slot] != null) {
            slot++;
        }
        variables[slot] = variable;
        values[slot] = value;
        nextIndices[slot] = -1;
        if (head == -1) {
            head = slot;
        } else {
            nextIndices[slotAt(count - 1)] = slot;
        }
        count++;
        if (!variable.rows.contains(row)) {
            variable.rows.add(row);
        }
    }

    public float get(Variable variable) {
        int slot = slotOf(variable);
        return slot == -1 ? 0.0f : values[slot];
    }

    /** Unlinks the variable and returns its coefficient, 0 when it is absent. */
    public float remove(Variable variable, boolean removeFromDefinition) {
        int previous = -1;
        for (int i = head; i != -1; previous = i, i = nextIndices[i]) {
            if (variables[i] == variable) {
                if (previous == -1) {
                    head = nextIndices[i];
                } else {
                    nextIndices[previous] = nextIndices[i];
                }
                variables[i] = null;
                count--;
                if (removeFromDefinition) {
                    variable.removeFromRow(row);
                }
                return values[i];
            }
        }
        return 0.0f;
    }

    /** Adds to the coefficient; a sum within 0.001 of zero removes the variable. */
    public void add(Variable variable, float value, boolean removeFromDefinition) {
        float sum = get(variable) + value;
        if (Math.abs(sum) < 0.001f) {
            remove(variable, removeFromDefinition);
        } else {
            put(variable, sum);
        }
    }

    public int size() {
        return count;
    }

    public float valueAt(int index) {
        return values[slotAt(index)];
    }

    public Variable variableAt(int index) {
        return variables[slotAt(index)];
    }
}
