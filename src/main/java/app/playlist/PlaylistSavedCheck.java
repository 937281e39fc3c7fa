/*
 * Coroutine body that decides whether the playlist currently held by PlaylistViewModel appears in
 * a given list, and posts the answer to followedLiveData. It reads playlistState, compares ids
 * against each list entry, and sets true on the first match or false otherwise. create copies the
 * view model and the list into a fresh instance, and invoke runs that instance at once with Unit.
 */
package app.playlist;

import catalog.Playlist;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PlaylistSavedCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaylistViewModel viewModel;
    public final List playlists;

    public PlaylistSavedCheck(PlaylistViewModel viewModel, List playlists, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.playlists = playlists;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new PlaylistSavedCheck(this.viewModel, this.playlists, completion);
    }

    @Override
    public final Object invoke(Object any1, Object any2) {
        return ((PlaylistSavedCheck) create((kotlinx.coroutines.CoroutineScope) any1, (kotlin.coroutines.Continuation) any2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);

        PlaylistViewModel vm = this.viewModel;
        Playlist playlist = (Playlist) vm.playlistState.getValue();

        boolean isPlaylistFollowed;
        Long playlistIdKey = null;

        if (playlist != null) {
            playlistIdKey = Long.valueOf(playlist.id);
        }

        // MutableLiveData.setValue must be called on the main thread, so this body has to run
        // there.
        androidx.lifecycle.MutableLiveData followedPlaylists = vm.followedLiveData;

        // When there is no current playlist, or the list is an empty collection, the answer is
        // false without any iteration. For example, playlist id 7 against ids [3, 7] gives true at
        // the second entry, while [3, 5] gives false.
        if (playlistIdKey != null && (!(this.playlists instanceof Collection) || !((Collection) this.playlists).isEmpty())) {
            Iterator iter = this.playlists.iterator();

            while (iter.hasNext()) {
                if (((Playlist) iter.next()).id != playlistIdKey.longValue()) {
                    continue;
                }
                isPlaylistFollowed = true;
                followedPlaylists.setValue(isPlaylistFollowed);
                return kotlin.Unit.INSTANCE;
            }
            isPlaylistFollowed = false;
            followedPlaylists.setValue(isPlaylistFollowed);
            return kotlin.Unit.INSTANCE;
        }
        isPlaylistFollowed = false;

        followedPlaylists.setValue(isPlaylistFollowed);
        return kotlin.Unit.INSTANCE;
    }
}
