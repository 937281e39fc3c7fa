package factories;

import app.di.providers.VastProcessorProvider;
import app.playlist.ui.AppHelpers;
import javax.inject.Provider;

/**
 * The download module's VAST bindings, built as VastProcessorProvider builds them under the same
 * kinds: kind 0 is the reader of the user's TCF consent, kind 1 the VAST processor over the
 * recently seen ads.
 */
public final class EventFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public EventFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 1: {
                return new VastProcessorProvider((AppHelpers) module, (Provider) first, kind).get();
            }
            default:
                throw new IllegalStateException("EventFactory has no binding of kind " + kind);
        }
    }
}
