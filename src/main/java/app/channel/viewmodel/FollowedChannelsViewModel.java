/*
 * Extends ChannelsViewModel with a MediatorLiveData that starts at ChannelAvailability.UNAVAILABLE
 * and follows the inherited content LiveData through a StateChangeListener. While that state reads
 * ON, getLockedState turns each row into an EditableChannelItem. In any other state the base class
 * builds the row.
 */
package app.channel.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import app.account.ui.CallbackObserver;
import logging.Logger2;
import app.core4.LoginCompleteUseCase;
import app.model2.ChannelWithTrackInfo;
import app.provider.ServiceHolder;
import kotlin.coroutines.Continuation;
import app.state.StateChangeListener;

public final class FollowedChannelsViewModel extends ChannelsViewModel {

	public final MediatorLiveData state;
	public final MediatorLiveData mutableState;
	public LoginCompleteUseCase followUseCase;
	/**
	 * The dependency fields are assigned from outside and are not set by this class.
	 */
	public ServiceHolder updater;
	// Set by the followed-channels screen on attach, with the other dependencies.
	public app.playback4.PlayerStateHolder audioSettings;
	public app.contentsync.BillingClient paymentClient;

	public FollowedChannelsViewModel() {
		new Logger2("FollowedChannelsViewModel");
		// Because it starts at UNAVAILABLE, getLockedState defers to the base class until the
		// value changes.
		MediatorLiveData mediator = new MediatorLiveData(ChannelAvailability.UNAVAILABLE);
		// A fresh source map is installed on the mediator before its one source is added.
		androidx.arch.core.internal.SafeIterableMap sources = mediator.mSources = new androidx.arch.core.internal.SafeIterableMap();
		MutableLiveData source = this.content;
		StateChangeListener listener = new StateChangeListener(1, mediator, this);
		CallbackObserver observer = new CallbackObserver(7, listener);
		// Registers the content source on the mediator, as MediatorLiveData.addSource does
		if (source == null) {
			throw new NullPointerException("source cannot be null");
		}
		androidx.lifecycle.MediatorLiveData.Source entry = new androidx.lifecycle.MediatorLiveData.Source(source, observer);
		androidx.lifecycle.MediatorLiveData.Source existing = (androidx.lifecycle.MediatorLiveData.Source) sources.putIfAbsent(source, entry);
		if (existing != null && existing.mObserver != observer) {
			throw new IllegalArgumentException("This source was already added with the different observer");
		}
		// A new mediator has no active observers yet, so the source is not observed here;
		// MediatorLiveData starts observing its sources once it gets an active observer itself.
		if (existing == null && mediator.mActiveCount > 0) {
			source.observeForever(entry);
		}
		this.mutableState = mediator;
		// state and mutableState name the same mediator.
		this.state = this.mutableState;
	}

	@Override
	public final Object getLockedState(ChannelWithTrackInfo ctrack, Boolean bool, Continuation continuationImpl) {
		// This is a reference comparison with the ON constant; a null or any other value takes the
		// base-class path.
		if (this.state.getValue() == ChannelAvailability.ON) {
			return new EditableChannelItem(ctrack.channel);
		}
		return super.getLockedState(ctrack, bool, continuationImpl);
	}
}
