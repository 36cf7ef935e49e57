// Stand-in for a Compose semantics scope, an outside type only handed on to the Stripe stand-ins.
package unnamed;

public final class SemanticsScope {
}
