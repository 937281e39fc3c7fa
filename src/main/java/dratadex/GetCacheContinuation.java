/*
 * Holds the saved progress of a suspended skipTo call on RemotePlaylistDrataDexDataSource. It
 * keeps the data source and playlistId across a suspension, and label records where to resume.
 */
package dratadex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class GetCacheContinuation extends ContinuationImpl {
    public RemotePlaylistDrataDexDataSource dataSource;
    public long playlistId;
    public Object source;
    public int label;
    public final RemotePlaylistDrataDexDataSource owner;

    public GetCacheContinuation(RemotePlaylistDrataDexDataSource remotePlaylistDrataDexDataSource, Continuation continuation) {
        super(continuation);
        this.owner = remotePlaylistDrataDexDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // Flags a resumed call for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner's skipTo with this object as the continuation, so it resumes from
        // the saved label and playlistId.
        return this.owner.skipTo(0L, this);
    }
}
