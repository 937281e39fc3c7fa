/*
 * Holds the suspended state of ChannelsViewModel.setChannels; on resumption it stores the result,
 * marks the label and re-enters the method with itself, passing null for both list arguments.
 */
package app.channel.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ChannelsApplyContinuation extends ContinuationImpl {
	public final ChannelsViewModel owner;
	public ChannelsViewModel viewModel;
	public Object result;
	/**
	 * These fields give the two lists somewhere to be kept across a suspension.
	 */
	public List channels;
	public List filters;
	public int label;

	public ChannelsApplyContinuation(ChannelsViewModel channelsViewModel, Continuation continuation2) {
		super(continuation2);
		this.owner = channelsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return this.owner.setChannels(null, null, this);
	}
}
