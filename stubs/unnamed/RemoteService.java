// Stand-in for a Google Play services service proxy (see ServiceProxy).
package unnamed;

public class RemoteService extends ServiceProxy {
    public RemoteService(String descriptor) {
        super(descriptor);
    }
}
