/*
 * Bundles a CombinedApi source with the CoroutineDispatcher used alongside it.
 */
package app.content.fetch;

import api.trackvotes.CombinedApi;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingShowsDependencies {
    public final CombinedApi source;
    public final CoroutineDispatcher dispatcher;

    public UpcomingShowsDependencies(CombinedApi contentApi, CoroutineDispatcher dispatcher) {
        // Only the dispatcher is null-checked; a null contentApi is stored as given.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.source = contentApi;
        this.dispatcher = dispatcher;
    }
}
