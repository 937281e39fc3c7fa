/*
 * Holds the suspended state of the static ChannelsViewModel.loadChannels; on resumption it stores
 * the result, marks the label and calls it again with the owner, a null filter and itself.
 */
package app.channel.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelsUpdateContinuation extends ContinuationImpl {
	public final ChannelsViewModel owner;
	public ChannelsViewModel viewModelRef;
	public Object result;
	/**
	 * Gives a ChannelFilter somewhere to be kept across a suspension.
	 */
	public ChannelFilter filter;
	public int label;

	public ChannelsUpdateContinuation(ChannelsViewModel channelsViewModel, Continuation continuation2) {
		super(continuation2);
		this.owner = channelsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return ChannelsViewModel.loadChannels(this.owner, null, this);
	}
}
