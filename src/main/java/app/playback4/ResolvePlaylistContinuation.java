/*
 * Resume record for the static ProviderContext.resolvePlaylist, saving the playlist, provider
 * context and a flag across a suspension.
 */
package app.playback4;

import catalog.Playlist;
import kotlin.coroutines.Continuation;
import provider.ProviderContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolvePlaylistContinuation extends ContinuationImpl {
    public boolean flag;
    public int label;
    public final ProviderContext outer;
    public Playlist playlist;
    public ProviderContext providerContext;
    public Object result;

    public ResolvePlaylistContinuation(ProviderContext providerContext, Continuation continuation) {
        super(continuation);
        this.outer = providerContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Once the sign bit is set, the static method gets the owning context and this record, and
        // the saved fields take the place of the null and false arguments.
        return ProviderContext.resolvePlaylist(this.outer, null, false, this);
    }
}
