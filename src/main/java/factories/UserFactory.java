package factories;

import app.playback.CastSessionHolder;
import app.session.ConfigHolder;
import javax.inject.Provider;

/**
 * The playback module's user bindings; kind 0 is the config holder over the cast session holder.
 */
public final class UserFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public UserFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new ConfigHolder((CastSessionHolder) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("UserFactory has no binding of kind " + kind);
        }
    }
}
