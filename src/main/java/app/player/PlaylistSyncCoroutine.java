/*
 * Coroutine body that recomputes the follow state when the list of channels changes. If the view
 * model's current playback content is an album source, it scans items for a channel whose id
 * matches the album's channel and passes the outcome to updateFollowState.
 */
package app.player;

import app.channels.Channel;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContext;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExpandedPlayerViewModel viewModel;
    public final List items;

    public PlaylistSyncCoroutine(ExpandedPlayerViewModel viewModel, List items, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaylistSyncCoroutine(viewModel, items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlaylistSyncCoroutine sync = (PlaylistSyncCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ExpandedPlayerViewModel vm = this.viewModel;
        // playbackContent is read when the body runs, not when it was launched. Any other content
        // type skips the update entirely.
        PlayerContext playbackContent = vm.playbackContent;
        AlbumPlaybackSource album = playbackContent instanceof AlbumPlaybackSource ? (AlbumPlaybackSource) playbackContent : null;
        if (album != null) {
            Iterable items = (Iterable) this.items;

            boolean isCollection = items instanceof Collection;

            boolean found = false;
            search: {
                // An empty collection is answered without an iterator and leaves found false; a
                // non-collection iterable is always walked.
                if (!isCollection || !((Collection) items).isEmpty()) {
                    Iterator iterator = items.iterator();
                    // The loop advances until it meets a matching id or reaches the end, and every
                    // element must be a Channel or the cast throws. For example, ids 5 and 9 with
                    // an album channel id of 9 stop on the second element and set found to true;
                    // ids 5 and 7 reach the end and leave it false.
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while (((Channel) iterator.next()).id != album.channel.id);
                    found = true;
                }
            }

            // The call is made for a miss as well as for a hit, so the view model always learns
            // the current result.
            vm.updateFollowState(found);
        }

        return Unit.INSTANCE;
    }
}
