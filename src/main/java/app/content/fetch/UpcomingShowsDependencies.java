package app.content.fetch;

import api.trackvotes.ContentApi;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Groups the content API and the dispatcher; only the dispatcher is null-checked.
 */
public final class UpcomingShowsDependencies {
    public final ContentApi source;
    public final CoroutineDispatcher dispatcher;

    public UpcomingShowsDependencies(ContentApi contentApi, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.source = contentApi;
        this.dispatcher = dispatcher;
    }
}
