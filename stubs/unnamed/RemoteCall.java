// Stand-in for Google Play services' remote call: runs a call on a client for a task source.
package unnamed;

public interface RemoteCall {
    void accept(Object client, Object source);
}
