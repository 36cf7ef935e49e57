// Stand-in for a form field entry, an outside type only handed on to the Stripe stand-ins.
package unnamed;

public final class FieldEntry {
}
