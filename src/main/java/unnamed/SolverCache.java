package unnamed;

/** Shared by the rows of one solver; nothing is read from it. */
public final class SolverCache {
}
