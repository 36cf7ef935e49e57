/*
 * An unchecked exception that carries a message and no cause.
 */
package unnamed;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
