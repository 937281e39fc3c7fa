/*
 * Provides the no-argument actions of the radio show details screen through one Function0 class,
 * selected by constructor index. Index 0 shares the loaded show, 1 launches ShowPlaybackCoroutine,
 * and 2 sends a lock-icon analytics event and then navigates; any other value launches
 * LoadShowEpisodesCoroutine. Each action fetches the details view model from the fragment at call
 * time and does not cache it. Branches that read uninitialised view model fields throw
 * UninitializedPropertyAccessException.
 */
package app.dalvalix;

import kotlin.Unit;

import app.belletix.ShowPlaybackCoroutine;

import app.belletix.ShowDetailsViewModel;

import app.belletix.LoadShowEpisodesCoroutine;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.share.ShareLauncher;

import app.account.ui.SettingsActionLambda;

import app.session3.ChannelFilterState;

import app.session3.LockIconSource;

import com.obrezo.app.ui.shows.RadioShowDetailsFragment;

import navigation.ChannelSearchState;

import app.schedule.Show;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RadioShowDetailsActions extends Lambda implements Function0 {
    public final int caseIndex;
    public final RadioShowDetailsFragment fragment;

    public RadioShowDetailsActions(RadioShowDetailsFragment radioShowDetailsFragment, int index) {
        super(0);
        this.caseIndex = index;
        this.fragment = radioShowDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ShowDetailsViewModel detailsViewModel = this.fragment.getDetailsViewModel();
                ShareLauncher shareLauncher = detailsViewModel.shareLauncher;
                // The exception message uses the name "shareManager", which is what a stack trace
                // will show for this field.
                if (shareLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shareManager");
                    throw null;
                }
                Show show = detailsViewModel.show;
                // Sharing before the view model's show has been assigned throws instead of sharing
                // nothing.
                if (show == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("show");
                    throw null;
                }
                // "Show" is passed as the content label, the message comes from
                // defaultSender.shareShow, and a SettingsActionLambda built around the show with
                // index 28 is the third argument.
                shareLauncher.shareContent("Show", shareLauncher.defaultSender.shareShow(show), new SettingsActionLambda(show, 28));
                break;
            case 1:
                ShowDetailsViewModel detailsViewModel2 = this.fragment.getDetailsViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(detailsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowPlaybackCoroutine(detailsViewModel2, null));
                break;
            case 2:
                ShowDetailsViewModel detailsViewModel3 = this.fragment.getDetailsViewModel();
                // The episodeRepository field holds the lock-tap analytics sender, and its
                // exception reports the name sendLockIconTappedAnalyticsUseCase.
                ChannelFilterState channelFilterState = detailsViewModel3.episodeRepository;
                if (channelFilterState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendLockIconTappedAnalyticsUseCase");
                    throw null;
                }
                // The analytics event is sent before navigation, and it is sent even when the
                // navigator below is null.
                channelFilterState.send(LockIconSource.SHOW_DETAILS);
                ChannelSearchState channelSearchState = detailsViewModel3.showImage;
                if (channelSearchState != null) {
                    // This destination is navigated to with no arguments Bundle, directly rather
                    // than through ToggleAction.navigate.
                    channelSearchState.navigate(channelSearchState.navController, 2131427434, null);
                }
                break;
            default:
                ShowDetailsViewModel detailsViewModel4 = this.fragment.getDetailsViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(detailsViewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadShowEpisodesCoroutine(detailsViewModel4, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
