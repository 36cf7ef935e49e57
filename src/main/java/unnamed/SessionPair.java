/*
 * Holds a server session together with the signer used alongside it.
 */
package unnamed;

public final class SessionPair {
    public final ServerSession session;
    public final Signer signer;

    public SessionPair(ServerSession serverSession, Signer signer) {
        this.session = serverSession;
        this.signer = signer;
    }
}
