// Stand-in for the Google Play services wallet service proxy (see ServiceProxy).
package unnamed;

public class WalletService extends ServiceProxy {
    public WalletService(String descriptor) {
        super(descriptor);
    }
}
