package factories;

import app.di.providers.AdRepositoryProvider;
import app.playlist.ui.AppHelpers;
import javax.inject.Provider;

/**
 * The download module's ad request bindings, built as AdRepositoryProvider builds them under the
 * same kinds: kind 0 is the ad rulesets repository over the API and the build's details, kind 1 the
 * VAST requester over the VAST processor and the HTTP client.
 */
public final class DownloadFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public DownloadFactory(Object module, Object first, Object second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 1: {
                return new AdRepositoryProvider((AppHelpers) module, (Provider) first, (Provider) second, kind).get();
            }
            default:
                throw new IllegalStateException("DownloadFactory has no binding of kind " + kind);
        }
    }
}
