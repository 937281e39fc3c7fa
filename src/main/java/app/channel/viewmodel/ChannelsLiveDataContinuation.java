/*
 * Holds the suspended state of the static ChannelsViewModel.loadContent; on resumption it stores
 * the result, marks the label and calls it again with the owning view model and itself.
 */
package app.channel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelsLiveDataContinuation extends ContinuationImpl {
	public final ChannelsViewModel owner;
	public Object result;
	public MutableLiveData liveData;
	public int label;

	public ChannelsLiveDataContinuation(ChannelsViewModel channelsViewModel, Continuation continuation2) {
		super(continuation2);
		this.owner = channelsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return ChannelsViewModel.loadContent(this.owner, this);
	}
}
