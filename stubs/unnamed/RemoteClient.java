// Stand-in for a Google Play services client of a RemoteService.
package unnamed;

public class RemoteClient extends BaseClient {
    public RemoteClient(RemoteService service) {
        super(service);
    }
}
