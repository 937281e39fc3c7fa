package factories;

import android.content.Context;
import app.playback.AudioOutputController;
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
            case 1: {
                // The track player's audio output monitor over the application context
                // (MemberFactory kind 1), as the first-commit DataSourceFactory builds kind 1.
                return new AudioOutputController((Context) ((Provider) first).get());
            }
            case 0: {
                return new ConfigHolder((CastSessionHolder) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("UserFactory has no binding of kind " + kind);
        }
    }
}
