// Stand-in for Google Play services' callback given a pending call's result.
package unnamed;

public interface ResultHandler {
    void handleResult(Object result);
}
