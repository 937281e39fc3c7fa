/*
 * One-argument callback bound to a playlist detail view model. kind chooses whether it handles a
 * list of followed playlists or a player status; either way it starts a coroutine in the view
 * model's scope and returns Unit at once without waiting for that coroutine.
 */
package app.playlist;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import app.player.monitor.TrackPlayerStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistsCallback extends Lambda implements Function1 {
    // Selects which callback body runs.
    public final int kind;
    public final PlaylistDetailViewModel this$0;

    public PlaylistsCallback(PlaylistDetailViewModel playlistViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = playlistViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List followedPlaylists = (List) obj;
                // Throws if the list is null; otherwise the list is handed on unchanged to
                // SyncPlaylistsJob, which checks it against the current playlist.
                Intrinsics.checkNotNullParameter(followedPlaylists, "followedPlaylists");
                PlaylistDetailViewModel playlistViewModel = this.this$0;
                BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncPlaylistsJob(playlistViewModel, followedPlaylists, null));
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 lands here, and the status is passed to
                // PlayerStatusCoroutine without a null check.
                TrackPlayerStatus status = (TrackPlayerStatus) obj;
                PlaylistDetailViewModel playlistViewModel = this.this$0;
                BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayerStatusCoroutine(playlistViewModel, status, null));
                return Unit.INSTANCE;
            }
        }
    }
}
