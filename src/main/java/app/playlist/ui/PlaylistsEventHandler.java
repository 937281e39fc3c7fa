/*
 * Runs one-argument callbacks for the faceted playlists screen, with behaviour chosen by kind. For
 * kinds 0 to 2 the argument is a playlist id, used to play it, to handle a click on a locked
 * playlist, or to navigate to the playlist screen. Kind 3 receives a result key and applies a
 * pending tag selection. Any other kind receives a list position that may trigger loading the next
 * page. Each branch casts the argument to the type it expects, so wiring a callback to the wrong
 * kind fails with ClassCastException.
 */
package app.playlist.ui;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.navigator.ChannelSearchState;
import app.playlist2.FacetedPlaylistsViewModel;
import app.playlist2.PlayPlaylistCoroutine;
import app.playlist2.PlaylistsPaginationExhausted;
import app.playlist2.PlaylistsScreenViewModel;
import app.actions.ToggleAction;

import com.obrezo.app.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class PlaylistsEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final FacetedPlaylistsFragment fragment;
    public PlaylistsEventHandler(FacetedPlaylistsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        FacetedPlaylistsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                long playlistId = ((Number)arg).longValue();
                FacetedPlaylistsViewModel viewModel = fragment.getViewModel();
                // Playback runs in the view model's coroutine scope, so the click returns at once
                // and the job is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayPlaylistCoroutine(viewModel, playlistId, null));
                return result;
            }
            case 1: {
                long playlistId = ((Number)arg).longValue();
                fragment.getViewModel().onLockedPlaylistClicked(playlistId);
                return result;
            }
            case 2: {
                long playlistId = ((Number)arg).longValue();
                ChannelSearchState host = (ChannelSearchState)fragment.getViewModel().getNavigationHost();
                Bundle data = new Bundle();
                data.putLong("playlistId", playlistId);
                // The playlist id goes into the bundle under the key playlistId for the
                // destination to read.
                ToggleAction.navigate(host, host.mainNavController, R.id.playlist_fragment, data);
                return result;
            }
            case 3: {
                String requestKey = (String)arg;
                int defaultIndex = FacetedPlaylistsFragment.DEFAULT_INDEX;
                PlaylistsScreenViewModel mainViewModel = (PlaylistsScreenViewModel)fragment.mainViewModel.getValue();
                // The chosen tags come from pendingResultKey on the shared screen view model; the
                // value is read and then cleared, so a given selection is applied only once.
                MutableLiveData pendingResultKey = mainViewModel.pendingResultKey;
                String valueExtra = (String)pendingResultKey.getValue();
                if (pendingResultKey.getValue() != null) {
                    pendingResultKey.setValue(null);
                }
                if (valueExtra != null) {
                    fragment.getViewModel().updateTagFilter(valueExtra);
                }
                return result;
            }
            default: {
                int position = ((Number)arg).intValue();
                FacetedPlaylistsViewModel viewModel2 = fragment.getViewModel();
                viewModel2.logger3.debug("Item visible at position: " + position + '.');
                // Paging starts when a position greater than 1 comes within five items of the end
                // and paging is not exhausted; with 40 playlists, positions 36 and up qualify
                // because 40 - 5 = 35.
                if (position > 1 && position > viewModel2.playlists.size() - 5 && !(viewModel2.uiState.getValue() instanceof PlaylistsPaginationExhausted)) {
                    Job ongoingJob = viewModel2.loadJob;
                    // While a load is still running no new one starts, so repeated visibility
                    // events near the end advance currentPage only once per load.
                    if (ongoingJob == null || !ongoingJob.isActive()) {
                        int pageIndex = viewModel2.currentPage + 1;
                        viewModel2.currentPage = pageIndex;
                        viewModel2.startLoadingPlaylists();
                    }
                }
                return result;
            }
        }
    }
}
