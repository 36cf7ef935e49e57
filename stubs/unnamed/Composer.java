// Stand-in for the Compose composer, an outside type only handed on to the Stripe stand-ins.
package unnamed;

public final class Composer {
}
