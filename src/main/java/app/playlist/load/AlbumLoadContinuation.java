/*
 * Coroutine frame for ServiceProvider.searchPlaylists: the saved fields keep the call's locals
 * across a suspension, and invokeSuspend re-enters that method with this frame.
 */
package app.playlist.load;

import kotlin.coroutines.Continuation;

import app.di2.ServiceProvider;

public final class AlbumLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public String savedKey;
    public ServiceProvider savedOwner;
    public long savedLimit;
    public long savedOffset;
    public final ServiceProvider owner;
    public int label;

    public AlbumLoadContinuation(ServiceProvider serviceProvider, Continuation continuation) {
        super(continuation);
        this.owner = serviceProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention that tells the re-entered
        // method to reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchPlaylists(null, 0L, 0L, this);
    }
}
