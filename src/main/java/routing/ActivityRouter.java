package routing;

import app.cast.CastProvider;

import kotlin.collections.SetsKt;

/**
 * Holds the screens that listen to the cast session: they are the cast provider's listeners, and
 * a sign-out drops them all.
 */
public final class ActivityRouter {
    public final CastProvider castProvider;

    public ActivityRouter(CastProvider castProvider) {
        this.castProvider = castProvider;
    }

    public final void clear() {
        this.castProvider.listeners = SetsKt.emptySet();
    }
}
