/*
 * Holds the saved progress of a suspended skipTo call on RemoteChannelDrataDexDataSource. It keeps
 * the data source and channelId across a suspension, and label records the resume point.
 */
package dratadex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class GetContinuation extends ContinuationImpl {
    public RemoteChannelDrataDexDataSource dataSource;
    public long channelId;
    public Object source;
    public int label;
    public final RemoteChannelDrataDexDataSource owner;

    public GetContinuation(RemoteChannelDrataDexDataSource remoteChannelDrataDexDataSource, Continuation continuation) {
        super(continuation);
        this.owner = remoteChannelDrataDexDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // Flags a resumed call for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner's skipTo with this object as the continuation, so it resumes from
        // the saved label and channelId.
        return this.owner.skipTo(0L, this);
    }
}
