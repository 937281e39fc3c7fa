package app.channel.viewmodel;

import app.shim.continuation.Continuation2;
import app.shim.coroutines.ContinuationImpl;

/**
 * Saved state for a suspended refreshChannels call, which holds two view model references.
 */
public final class ChannelsSyncContinuation extends ContinuationImpl {
	public final ChannelsViewModel owner;
	public ChannelsViewModel first;
	public ChannelsViewModel second;
	public Object result;
	public int label;

	public ChannelsSyncContinuation(ChannelsViewModel channelsViewModel, Continuation2 continuation2) {
		super(continuation2);
		this.owner = channelsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resumption, so refreshChannels continues from the saved label.
		this.label |= Integer.MIN_VALUE;
		return this.owner.refreshChannels(this);
	}
}
