package unnamed;

public final class SystemSolver {
    /** Set when a row is left with only its pivot and constant. */
    public boolean hasSimpleDefinition;
    private int lastId;

    /** A new error variable; the strength is not used. */
    public Variable errorVariable(int strength) {
        return new Variable(++lastId, 4);
    }
}
