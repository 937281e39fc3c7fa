package library;

/**
 * The library of what the player can reach: shared state, the transport, the member session, the
 * show list, the library session and its messaging. The library module's factory builds it once;
 * the last three are held as their providers, to be asked when something needs them.
 */
public final class LibraryStore {
    public final Object shared;
    public final Object transportController;
    public final Object memberSessionManager;
    public final Object showList;
    public final Object session;
    public final Object messaging;

    public LibraryStore(Object shared, Object transportController, Object memberSessionManager, Object showList,
            Object session, Object messaging) {
        this.shared = shared;
        this.transportController = transportController;
        this.memberSessionManager = memberSessionManager;
        this.showList = showList;
        this.session = session;
        this.messaging = messaging;
    }
}
