/*
 * Turns cast status updates into coroutines. The value of eventType decides whether the held
 * object is treated as an ExpandedPlayerViewModel and launched in its viewModelScope, or as a
 * BaseTrackPlayer and launched in that player's own scope and context.
 */
package app.player;

import app.casting.CastStatus;
import app.playback.BaseTrackPlayer;
import app.playback.CastStatusHandler;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelEventCallback {
    public final int eventType;
    public final Object viewModel;

    /**
     * eventType must match the type of obj, or the cast in onCastStatusChanged throws
     * ClassCastException. A value of 0 needs an ExpandedPlayerViewModel, and any other value needs
     * a BaseTrackPlayer.
     */
    public ChannelEventCallback(Object obj, int i) {
        this.eventType = i;
        this.viewModel = obj;
    }

    // The cast provider tells its listeners under this name.
    public final void onCastStatus(CastStatus castStatus) {
        onCastStatusChanged(castStatus);
    }

    public final void onCastStatusChanged(CastStatus castStatus) {
        switch (eventType) {
            case 0:
                ExpandedPlayerViewModel expandedPlayerViewModel = (ExpandedPlayerViewModel)  viewModel;
                Intrinsics.checkNotNullParameter(expandedPlayerViewModel, "this$0");

                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(expandedPlayerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CastStatusCoroutine(expandedPlayerViewModel, castStatus, null));

                break;
            default:
                BaseTrackPlayer baseTrackPlayer = (BaseTrackPlayer)  viewModel;
                Intrinsics.checkNotNullParameter(baseTrackPlayer, "this$0");
                CastStatusHandler handler = new CastStatusHandler(baseTrackPlayer, castStatus, null);
                // The player itself is the CoroutineScope here, so the handler runs under its
                // coroutineContext rather than under a view model scope.
                BuildersKt.launch(baseTrackPlayer, baseTrackPlayer.coroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, handler);
                break;
        }
    }
}
