package app.channel.viewmodel;

import app.model2.ChannelWithTrackInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended computeLockedState call; request and refresh keep its arguments.
 */
public final class ChannelsCollectContinuation extends ContinuationImpl {
	public final ChannelsViewModel owner;
	public Object result;
	public ChannelWithTrackInfo request;
	public boolean refresh;
	public int label;

	public ChannelsCollectContinuation(ChannelsViewModel channelsViewModel, Continuation continuation2) {
		super(continuation2);
		this.owner = channelsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resumption; the row's locked state is asked again with the saved
		// fields.
		this.label |= Integer.MIN_VALUE;
		return this.owner.getLockedState(this.request, this.refresh, this);
	}
}
