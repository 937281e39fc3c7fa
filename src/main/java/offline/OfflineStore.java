package offline;

/**
 * What is kept for offline use: the api it fills from, the offline context and the show list.
 * The offline member provider reads it; the context and the show list are held as their
 * providers, to be asked when something needs them.
 */
public final class OfflineStore {
    public final Object api;
    public final Object context;
    public final Object showList;

    public OfflineStore(Object api, Object context, Object showList) {
        this.api = api;
        this.context = context;
        this.showList = showList;
    }
}
