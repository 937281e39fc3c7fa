/*
 * Suspended state for ChannelRepository.saveChannelIds. The data, cache and id fields survive
 * suspension, while value and label hold the resumed result and the resume point.
 */
package app.pagecache;

import app.followed.ItemOrderingCache;

public final class PageStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public ItemOrderingCache cache;
    public long id;
    public Object value;
    public int label;
    public final ChannelRepository owner;

    public PageStoreContinuation(ChannelRepository channelRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Under the coroutine convention, the sign bit marks a resumed call so saveChannelIds
        // continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveChannelIds(0L, null, this);
    }
}
