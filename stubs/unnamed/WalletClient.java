// Stand-in for the Google Play services wallet client: its service and the request bundle sent
// with each call.
package unnamed;

import android.os.Bundle;

public class WalletClient extends BaseClient {
    private final Bundle requestBundle;

    public WalletClient(WalletService service, Bundle requestBundle) {
        super(service);
        this.requestBundle = requestBundle;
    }

    public Bundle getRequestBundle() {
        return requestBundle;
    }
}
