/*
 * Holds the suspended state of ChannelsViewModel.buildFollowedSection; on resumption it stores the
 * result, marks the label and calls that method again with itself.
 */
package app.channel.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChannelsFilterContinuation extends ContinuationImpl {
	public final ChannelsViewModel owner;
	public ChannelsViewModel viewModelRef;
	public Object result;
	/**
	 * Room for two collections, an iterator and two lists, so that a loop in progress can be kept
	 * across a suspension.
	 */
	public Collection collected;
	public Collection pending;
	public Iterator iterator;
	public List channels;
	public List filters;
	public int label;

	public ChannelsFilterContinuation(ChannelsViewModel channelsViewModel, Continuation continuation2) {
		super(continuation2);
		this.owner = channelsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return this.owner.buildFollowedSection(this);
	}
}
