// Stand-in for a Google Play services client bound to its service.
package unnamed;

public class BaseClient {
    private final ServiceProxy service;

    public BaseClient(ServiceProxy service) {
        this.service = service;
    }

    public ServiceProxy getService() {
        return service;
    }
}
