/*
 * Declares a single callback taking three int values and returning nothing.
 */
package unnamed;

public interface ArgumentSink {
    void emit(int first, int second, int third);
}
