package app.playlist;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import core.Unit;
import coroutines.BuildersKt;
import functions.Function1;
import app.player.monitor.TrackPlayerStatus;
import app.shim.Intrinsics;
import app.shim.Lambda;

/**
 * kind 0 takes the followed playlists list, any other kind a TrackPlayerStatus; both only launch
 * work in the view model's scope.
 */
public final class PlaylistsCallback extends Lambda implements Function1 {
    // Selects which callback body runs.
    public final int kind;
    public final PlaylistViewModel this$0;

    public PlaylistsCallback(PlaylistViewModel playlistViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = playlistViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List followedPlaylists = (List) obj;
                // Only the list branch rejects null; a null status is passed on to
                // PlayerStatusCoroutine.
                Intrinsics.checkNotNullParameter(followedPlaylists, "followedPlaylists");
                PlaylistViewModel playlistViewModel = this.this$0;
                BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel), null, 0, new SyncPlaylistsJob(playlistViewModel, followedPlaylists, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                TrackPlayerStatus status = (TrackPlayerStatus) obj;
                PlaylistViewModel playlistViewModel = this.this$0;
                BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel), null, 0, new PlayerStatusCoroutine(playlistViewModel, status, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
