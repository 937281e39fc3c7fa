/*
 * Works out whether the playlist now playing is among the followed playlists and reports the
 * answer to the view model. The list is captured at construction, and invoke runs the check once
 * on a fresh copy. Nothing is reported when the current playback context carries no playlist.
 */
package app.player;

import catalog.Playlist;
import app.player.monitor.PlayerContext;
import app.player.monitor.PlayerContextWithContent;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PlaylistFollowCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List followedPlaylists;
    public final PlayerViewModel viewModel;



    public PlaylistFollowCheck(PlayerViewModel playerViewModel, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.followedPlaylists = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlaylistFollowCheck(this.viewModel, this.followedPlaylists, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaylistFollowCheck result = (PlaylistFollowCheck) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerContextWithContent playbackContext;
        boolean followState = false;
        kotlin.ResultKt.throwOnFailure(obj);
        ExpandedPlayerViewModel viewModel = (ExpandedPlayerViewModel) this.viewModel;

        //--- compare playlist IDs
        PlayerContext playbackContent = viewModel.playbackContent;
        // Any other context type, or null, leaves the follow state untouched, because the update
        // below sits inside the non-null branch.
        if (playbackContent instanceof PlayerContextWithContent) {
            playbackContext = (PlayerContextWithContent) playbackContent;
        } else {
            playbackContext = null;
        }
        if (playbackContext != null) {
            Iterable iterable = (Iterable) this.followedPlaylists;
            boolean isCollection = iterable instanceof Collection;
            // An empty collection skips the loop and reports false; an Iterable that is not a
            // Collection is always walked.
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Stops at the first match. Example: followed ids 5 and 9 with playlist 9
                    // playing give true after two steps; with playlist 7 playing the loop runs out
                    // and false is sent.
                    if (((Playlist) it.next()).id == playbackContext.playlist.id) {
                        followState = true;
                        break;
                    }
                }
            }
            viewModel.updateFollowState(followState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
