package streams;

import transport.TransportController;

/**
 * Loads streams through the transport. Each presenter graph gets its own loader over the one
 * transport controller.
 */
public final class StreamLoader {
    public final TransportController transportController;

    public StreamLoader(TransportController transportController) {
        this.transportController = transportController;
    }
}
