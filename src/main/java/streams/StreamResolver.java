package streams;

import transport.TransportController;

/**
 * Resolves streams through the transport. The kind tells which resolver of the transport this is.
 */
public final class StreamResolver {
    public final TransportController transportController;
    public final int kind;

    public StreamResolver(TransportController transportController, int kind) {
        this.transportController = transportController;
        this.kind = kind;
    }
}
