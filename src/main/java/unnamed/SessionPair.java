package unnamed;

/**
 * Pairs a server session with a signer. Neither argument is checked, so either may be null.
 */
public final class SessionPair {
    public final ServerSession first;
    public final Signer second;

    public SessionPair(ServerSession serverSession, Signer signer) {
        this.first = serverSession;
        this.second = signer;
    }
}
