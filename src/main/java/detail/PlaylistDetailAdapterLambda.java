package detail;

import androidx.lifecycle.ViewModelKt;

import app.navigation.DestinationNavAction;
import app.playlist.PlayPlaylistTask;
import app.playlist.PlaylistDetailViewModel;

import com.obrezo.app.ui.playlistDetail.PlaylistDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The header row's two actions on the playlist detail screen, picked by kind: 0 plays the
 * playlist (the same request the auto-play of a freshly loaded playlist makes), 1 is the unlock
 * action of a locked playlist, which opens the screen's destination.
 */
public final class PlaylistDetailAdapterLambda extends Lambda implements Function0 {
    public final int kind;
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailAdapterLambda(PlaylistDetailFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PlaylistDetailViewModel viewModel = this.fragment.getViewModel();
        switch (this.kind) {
            case 0:
                // Runs in the view model's scope, so leaving the screen does not cut the request.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new PlayPlaylistTask(viewModel));
                return Unit.INSTANCE;
            default:
                // The navigator is set in onViewCreated, before the adapter can show the header.
                DestinationNavAction navigator = (DestinationNavAction) viewModel.itemsScope;
                if (navigator != null) {
                    navigator.openDestination();
                }
                return Unit.INSTANCE;
        }
    }
}
