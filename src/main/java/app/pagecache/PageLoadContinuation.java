/*
 * Suspended state for ChannelRepository.fetchChannelIds, holding only the resumed result and the
 * label that marks the resume point.
 */
package app.pagecache;

public final class PageLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public PageLoadContinuation(ChannelRepository channelRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the coroutine convention, the sign bit marks a resumed call so fetchChannelIds
        // continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchChannelIds(0L, this);
    }
}
