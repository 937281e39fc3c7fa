/*
 * View model for the BelleTix screen, holding injected loaders and a shows LiveData that the
 * screen observes. onStart registers onUpdateListener with onBelleTixUpdateUseCase and launches
 * ObserveBelleTixOrderingCoroutine; onCleared removes the same listener before the base cleanup.
 * onBelleTixUpdateUseCase must be assigned before either call, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.belletix;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.coroutines2.DispatchingCallback;
import app.data.network.GenericHolder;
import app.home.BaseViewModel2;
import logging.Logger2;
import navigation.ChannelSearchState;
import app.shows.BelleTixChecker;
import app.shows.ShowLoader;
import app.shows.UpcomingEventsLoader;
import kotlin.jvm.internal.Intrinsics;

public final class BelleTixViewModel extends BaseViewModel2 {
    public ShowLoader showUseCase;
    public BelleTixChecker followUseCase;
    public UpcomingEventsLoader onBelleTixUpdateUseCase;
    public app.core3.UnfollowShowUseCase playerController;
    public ChannelSearchState analytics;
    // The screen hands its navigator in under this name as well; the show taps navigate through
    // analytics.
    public ChannelSearchState navigator;
    public final String tag = "BelleTix";
    public final Logger2 logger = new Logger2("BelleTixViewModel");
    /**
     * Written by ApplyBelleTixAction with a fresh list of ShowState on each update.
     */
    public final MutableLiveData mutableShows = new MutableLiveData();
    /**
     * The same object as mutableShows, not a copy, exposed under a second name.
     */
    public final MutableLiveData shows = mutableShows;
    /**
     * A single instance is kept, so removeListener in onCleared receives the very object that
     * onStart added.
     */
    public final DispatchingCallback onUpdateListener = new DispatchingCallback(this, 10);

    public BelleTixViewModel() {
    }

    @Override
    public final void onCleared() {
        UpcomingEventsLoader loader = onBelleTixUpdateUseCase;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBelleTixUpdateUseCase");
            throw null;
        }
        // Updates from the loader stop reaching this view model before the base class clears it.
        loader.removeListener(this.onUpdateListener);
        super.onCleared();
    }

    @Override
    public final String getScreenName() {
        return tag;
    }

    @Override
    public final void onStart() {
        super.onStart();
        UpcomingEventsLoader loader = onBelleTixUpdateUseCase;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBelleTixUpdateUseCase");
            throw null;
        }
        loader.addListener(onUpdateListener);
        // Launched after the listener is attached, in viewModelScope, so it is cancelled when the
        // model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveBelleTixOrderingCoroutine(this, null));
    }
}
