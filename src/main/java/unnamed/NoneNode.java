/*
 * ModifierNode subclass with no state or behaviour of its own.
 */
package unnamed;

public final class NoneNode extends ModifierNode {
}
