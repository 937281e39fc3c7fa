/*
 * One Function1 class serves several callbacks of the curator detail screen, chosen by kind. Kind
 * 0 renders a PlaylistState, 1 shows a toast for a PlaylistMessage, 2 shares the loaded curator,
 * and 3 opens a playlist. Any other kind treats its argument as a bound list position and loads
 * more playlists near the end. Every branch acts on the fragment given to the constructor,
 * reaching its binding, view model and navigation state, and returns Unit.
 */
package app.curator2;

import kotlin.jvm.internal.Intrinsics;

import app.playlist.state.Initial;
import app.playlist.state.DetailsLoaded;
import app.playlist2.LoadPlaylistsCoroutine;
import app.playlist.state.LoadingMore;
import com.obrezo.app.playlist.state.PlaylistMessage;
import app.playlist.state.PlaylistRepository;
import app.playlist.state.PlaylistState;
import app.playlist.state.PlaylistsPageLoaded;
import app.playlist.state.Retry;

import catalog.Curator;
import catalog.Playlist;

import app.account.ui.SettingsActionLambda;

import app.share.ShareLauncher;

import com.obrezo.app.ui.curatorDetail.CuratorDetailFragment;

import navigation.ChannelSearchState;

import app.actions.ToggleAction;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

public final class CuratorDetailCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CuratorDetailFragment fragment;
    /**
     * Selects the branch in invoke; every value other than 0 to 3 takes the paging branch.
     */
    public final int kind;

    public CuratorDetailCallbacks(CuratorDetailFragment curatorDetailFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = curatorDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CuratorDetailFragment curatorDetailFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                PlaylistState playlistState = (PlaylistState) obj;
                // The progress bar shows, and the list is hidden, only while the state is Initial;
                // every other state shows the list.
                boolean z = playlistState instanceof Initial;
                kotlin.reflect.KProperty[] delegatedProperties = CuratorDetailFragment.delegatedProperties;
                View progressBar = curatorDetailFragment.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "loadingProgressBar");
                progressBar.setVisibility(z ? 0 : 8);
                View recyclerView = curatorDetailFragment.getRecyclerView();
                // The list view may be null, in which case only the progress bar changes.
                if (recyclerView != null) {
                    recyclerView.setVisibility(z ? 8 : 0);
                }
                if (playlistState instanceof DetailsLoaded) {
                    Intrinsics.checkNotNull(playlistState);
                    DetailsLoaded detailsLoaded = (DetailsLoaded) playlistState;
                    Activity activity = curatorDetailFragment.getActivity();
                    if (activity != null) {
                        activity.setTitle(detailsLoaded.curator.name);
                    }
                    curatorDetailFragment.setItems(detailsLoaded.items);
                } else if (playlistState instanceof Retry) {
                    // A retry state shows a long toast built from the curator slug in the fragment
                    // arguments, and the items are left as they were.
                    Toast.makeText(curatorDetailFragment.requireActivity(), curatorDetailFragment.getResources().getString(2132082921, ((CuratorDetailFragmentArgs) curatorDetailFragment.args$delegate.getValue()).curatorSlug), 1).show();
                } else if (playlistState instanceof PlaylistsPageLoaded) {
                    // Page-loaded and loading-more states both replace the items with the list
                    // they carry.
                    curatorDetailFragment.setItems(((PlaylistsPageLoaded) playlistState).items);
                } else if (playlistState instanceof LoadingMore) {
                    curatorDetailFragment.setItems(((LoadingMore) playlistState).items);
                }
                return unit;
            }
            case 1: {
                PlaylistMessage playlistMessage = (PlaylistMessage) obj;
                // A null message is ignored. Ordinals 0 and 1 show the same toast, and any other
                // ordinal throws.
                if (playlistMessage != null) {
                    int ordinal = playlistMessage.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    String string = curatorDetailFragment.getString(2132082976);
                    Intrinsics.checkNotNull(string);
                    Toast.makeText(curatorDetailFragment.requireActivity(), string, 1).show();
                }
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PlaylistRepository viewModel = curatorDetailFragment.getViewModel();
                Curator curator = viewModel.curator;
                // Sharing does nothing until the curator has loaded. Once it has, an uninitialized
                // shareManager throws rather than being skipped.
                if (curator != null) {
                    ShareLauncher shareManager = viewModel.shareManager;
                    if (shareManager != null) {
                        shareManager.shareContent("Curator", shareManager.defaultSender.shareCurator(curator), new SettingsActionLambda(curator, 26));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("shareManager");
                        throw null;
                    }
                }
                return unit;
            }
            case 3: {
                Playlist playlist = (Playlist) obj;
                Intrinsics.checkNotNullParameter(playlist, "it");
                PlaylistRepository viewModel2 = curatorDetailFragment.getViewModel();
                ChannelSearchState channelSearchState = viewModel2.channelSearchState;
                // Navigation needs channelSearchState, and without it the click is ignored. The
                // bundle carries the playlist id, a null slug and play set to false.
                if (channelSearchState != null) {
                    long j = playlist.id;
                    Bundle bundle = new Bundle();
                    bundle.putLong("playlistId", j);
                    bundle.putString("playlistSlug", null);
                    bundle.putBoolean("play", false);
                    ToggleAction.navigate(channelSearchState, channelSearchState.navController, 2131427417, bundle);
                    return unit;
                }
                return unit;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                PlaylistRepository viewModel3 = curatorDetailFragment.getViewModel();
                // Paging trigger: load when the position is above 1 and inside the last five
                // items. With 20 items, position 16 loads (16 > 15) but 15 does not. A list of 5
                // or fewer items triggers from position 2.
                if (intValue > 1 && intValue > viewModel3.items.size() - 5) {
                    // A load already in progress, seen as a LoadingMore state, suppresses a second
                    // launch.
                    if ((viewModel3.state.d() instanceof LoadingMore)) {
                        return unit;
                    }
                    // The load runs in the view model's scope, so it is cancelled together with
                    // the view model.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPlaylistsCoroutine(viewModel3, null));
                    return unit;
                }
                return unit;
            }
        }
    }
}
