/*
 * Holds the suspended state of ChannelsViewModel.buildSections; on resumption it stores the
 * result, marks the label and calls that method again with itself.
 */
package app.channel.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.List;

public final class ChannelsLoadContinuation extends ContinuationImpl {
	public final ChannelsViewModel owner;
	public ChannelsViewModel viewModelRef;
	public Object result;
	/**
	 * Room for two intermediate results, a collection and two lists, so that they can be kept
	 * across a suspension.
	 */
	public Collection pending;
	public Object firstResult;
	public Object secondResult;
	public List channels;
	public List filters;
	public int label;

	public ChannelsLoadContinuation(ChannelsViewModel channelsViewModel, Continuation continuation2) {
		super(continuation2);
		this.owner = channelsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return this.owner.buildSections(this);
	}
}
