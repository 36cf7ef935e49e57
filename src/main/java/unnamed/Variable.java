package unnamed;

import java.util.ArrayList;

/** A solver variable; type 3 is a slack variable, type 4 an error variable. */
public final class Variable {
    public final int id;
    public final int type;
    public int definitionId = -1;
    public boolean isFinalValue;
    public float computedValue;
    /** The rows whose tables hold this variable. */
    final ArrayList<SolverRow> rows = new ArrayList<>();

    public Variable(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public void removeFromRow(SolverRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
