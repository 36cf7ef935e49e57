// Stand-in for a Compose dropdown menu scope, an outside type only handed on to the Stripe stand-ins.
package unnamed;

public final class DropdownScope {
}
