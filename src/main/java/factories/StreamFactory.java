package factories;

import app.playback.AudioFocusHolder;
import android.content.Context;
import api.trackvotes.CombinedApi;
import app.playback.CastSessionHolder;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class StreamFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public StreamFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The track player's audio focus over the application context (MemberFactory kind
                // 1), as the first-commit RoutineProvider builds this module's kind 0.
                return new AudioFocusHolder((Context) ((Provider) first).get());
            }
            case 1: {
                return new CastSessionHolder((CombinedApi) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("StreamFactory has no binding of kind " + kind);
        }
    }
}
