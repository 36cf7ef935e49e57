package unnamed;

/** Shared by the rows of one solver; nothing is read from it yet. */
public final class SolverCache {
}
