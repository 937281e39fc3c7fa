/*
 * Holds the saved progress of a suspended readSample call on RemotePlaylistDrataDexDataSource. Its
 * fields keep the data source, playlistId and timestamp across a suspension, and label records
 * where to resume.
 */
package dratadex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AddCacheContinuation extends ContinuationImpl {
    public RemotePlaylistDrataDexDataSource dataSource;
    public long playlistId;
    public long timestamp;
    public Object source;
    public int label;
    public final RemotePlaylistDrataDexDataSource owner;

    public AddCacheContinuation(RemotePlaylistDrataDexDataSource remotePlaylistDrataDexDataSource, Continuation continuation) {
        super(continuation);
        this.owner = remotePlaylistDrataDexDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // Flags a resumed call for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner's readSample with this object as the continuation, so the saved
        // fields and label let it pick up where it paused.
        return this.owner.readSample(0L, null, this);
    }
}
