/*
 * Coroutine body that sets the view model's followed flag from a list of followed playlists: the
 * flag is true when any entry has the same id as the view model's current playlist, and the UI
 * state is refreshed afterwards. The body runs to the end without suspending.
 */
package app.playlist;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import catalog.Playlist;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncPlaylistsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Playlist> $followedPlaylists;
    public final PlaylistDetailViewModel this$0;

    public SyncPlaylistsJob(PlaylistDetailViewModel playlistViewModel, List list, Continuation continuation2) {
        super(2, continuation2);
        this.$followedPlaylists = list;
        this.this$0 = playlistViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyncPlaylistsJob(this.this$0, this.$followedPlaylists, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncPlaylistsJob job = (SyncPlaylistsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, which holds because the body
        // never suspends.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List<Playlist> list = this.$followedPlaylists;
        PlaylistDetailViewModel playlistViewModel = this.this$0;
        boolean z = false;
        // An empty list skips the loop and leaves z false, so the playlist reads as not followed.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<Playlist> it = list.iterator();
            while (it.hasNext()) {
                long id = it.next().id;
                Playlist playlist = playlistViewModel.playlist;
                // The current playlist is read on each pass and must already be set, or an
                // uninitialized-property exception is thrown; with an empty list it is never read.
                if (playlist == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlist");
                    throw null;
                }
                // Example: followed ids 3 and 7 with current id 7 stop at the second entry with z
                // true; ids 3 and 5 run to the end and leave z false.
                if (id == playlist.id) {
                    z = true;
                    break;
                }
            }
        }
        playlistViewModel.setFollowed(z);
        playlistViewModel.updateUiState();
        return Unit.INSTANCE;
    }
}
