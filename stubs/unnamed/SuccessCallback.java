// Stand-in for Google Play services' listener told when a Task succeeds.
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object result);
}
