// Stand-in for a Compose scope for error text, an outside type only handed on to the Stripe stand-ins.
package unnamed;

public final class ErrorTextScope {
}
