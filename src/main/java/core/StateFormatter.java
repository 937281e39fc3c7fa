package core;

import app.playback.SourcePair;
import javax.inject.Provider;

/**
 * The playback module's provider that PlayerStateNames keeps for the local source binding; the
 * kind tells the bindings apart. Kind 21 is the playlist track loader's page pair, a fresh one at
 * each call, as the local source provider reads it.
 */
public final class StateFormatter implements Provider {
    public final int kind;

    public StateFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 21) {
            return new SourcePair();
        }
        throw new IllegalStateException("StateFormatter has no binding of kind " + kind);
    }
}
