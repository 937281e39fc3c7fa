/*
 * Holds the saved progress of a suspended readSample call on RemoteChannelDrataDexDataSource. Its
 * fields keep the data source, channelId and timestamp across a suspension, and label records the
 * resume point.
 */
package dratadex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AddContinuation extends ContinuationImpl {
    public RemoteChannelDrataDexDataSource dataSource;
    public long channelId;
    public long timestamp;
    public Object source;
    public int label;
    public final RemoteChannelDrataDexDataSource owner;

    public AddContinuation(RemoteChannelDrataDexDataSource remoteChannelDrataDexDataSource, Continuation continuation) {
        super(continuation);
        this.owner = remoteChannelDrataDexDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // Flags a resumed call for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner's readSample with this object as the continuation, so the saved
        // channelId, timestamp and label carry the call's state.
        return this.owner.readSample(0L, null, this);
    }
}
