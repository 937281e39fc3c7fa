package app.content.fetch;

import api.trackvotes.ContentApi;
import ce.v_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Groups the content API and the dispatcher; only the dispatcher is null-checked.
 */
public final class UpcomingShowsDependencies {
    public final ContentApi source;
    public final v_2 dispatcher;

    public UpcomingShowsDependencies(ContentApi contentApi, v_2 dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.source = contentApi;
        this.dispatcher = dispatcher;
    }
}
