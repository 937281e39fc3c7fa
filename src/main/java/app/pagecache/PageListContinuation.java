/*
 * Suspended state for ChannelRepository.loadChannelsByIds. The items list survives suspension,
 * while result and label say what to resume with and where.
 */
package app.pagecache;

import java.util.ArrayList;

public final class PageListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public PageListContinuation(ChannelRepository channelRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the coroutine convention, the sign bit marks a resumed call so loadChannelsByIds
        // continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadChannelsByIds(null, this);
    }
}
