package contextual;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ContextProvider implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public ContextProvider(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 14: {
                // The session events' log needs nothing to be built.
                return new app.analytics.SessionEventLogger();
            }
            case 16: {
                // The favourites' followed-items order, kept in memory (n_2's favourites factory).
                return new app.followed.ItemOrderingCache();
            }
            case 17: {
                // The member session's connection state, which the HTTP client's error mapping
                // reports a lost session to; the engine's login binding hands it on as its service.
                return new api.trackvotes.ConnectionStateHolder();
            }
            case 15: {
                // The transport's state stream: the purchases listener publishes its results there.
                // Each result is an event of its own purchase flow, so one equal to the last (a
                // second flow cancelled as the first) is handed on as well.
                return new billing.BillingClient(true);
            }
            case 20: {
                // The mobile plan and product ids once fetched, kept for the run; the plan's
                // billing data source (KeyringFactory kind 1) reads it before the plan API.
                return new mobileplans.LocalMobilePlanDataSource();
            }
            case 21: {
                // The stream qualities per connection class as last fetched, which the connection
                // quality repository (KeyringFactory kind 2) keeps them in.
                return new app.network3.NetworkConfig();
            }
            case 22: {
                // The followed shows kept in memory beside their API source (KeyringFactory kind
                // 4 over the upcoming module): the followed shows' repository reads both.
                return new app.followed.ItemOrderingCache();
            }
            case 24: {
                // The tune-in requests go through one manager from the player to the screen.
                return new app.player.monitor.TuneInRequestManager();
            }
            default:
                throw new IllegalStateException("ContextProvider has no binding of kind " + kind);
        }
    }
}
