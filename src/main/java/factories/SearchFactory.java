package factories;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class SearchFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public SearchFactory(Object module, Object first) {
        this.kind = 0;
        this.module = module;
        this.first = first;
    }

    public SearchFactory(Object module) {
        this.kind = 1;
        this.module = module;
        this.first = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The ads' media source builder: the playback module's data source factory (WidgetFactory 0).
                return new app.playback.DataSourceFactoryHolder((com.google.android.exoplayer2.upstream.DataSource.Factory) ((Provider) first).get());
            }
            case 1: {
                // The skip ruleset's local source, which the first-commit twin (MediaSourceFactory
                // kind 1) hands on as a SyncSessionHolder: the skip rules loader (FetchFactory kind 1)
                // keeps the ruleset it loads in it.
                return new app.player.sync.SyncSessionHolder();
            }
            default:
                throw new IllegalStateException("SearchFactory has no binding of kind " + kind);
        }
    }
}
