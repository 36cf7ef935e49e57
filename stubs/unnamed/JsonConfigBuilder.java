// Stand-in for a JSON config builder, an outside type only handed on to the Stripe stand-ins.
package unnamed;

public final class JsonConfigBuilder {
}
