/*
 * Holds the suspended state of ChannelsViewModel.loadTodayFreeChannels; on resumption it stores
 * the result, marks the label and calls that method again with itself.
 */
package app.channel.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelsFetchContinuation extends ContinuationImpl {
	public final ChannelsViewModel owner;
	public ChannelsViewModel viewModelRef;
	public Object result;
	public int label;

	public ChannelsFetchContinuation(ChannelsViewModel channelsViewModel, Continuation continuation2) {
		super(continuation2);
		this.owner = channelsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadTodayFreeChannels(this);
	}
}
