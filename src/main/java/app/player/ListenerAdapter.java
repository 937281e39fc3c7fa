/*
 * Adapts player event streams into view-model coroutines. Each instance is bound to one event kind
 * by eventType; it casts the incoming value to the matching type and launches a coroutine in the
 * view model's viewModelScope, which carries the value into PlayerViewModel state. viewModelScope
 * is cancelled when the view model is cleared, so events that arrive after that start no work.
 */
package app.player;

import app.model2.Track2;
import app.player.monitor.PlayerEvent;
import app.player.monitor.TrackPlayerStatus;
import app.player.slide.PlayerSlideInfo;
import billing.Consumer;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerAdapter implements Consumer {
    public final int eventType;
    public final PlayerViewModel viewModel;

    /**
     * i decides what accept expects: 0 a PlayerSlideInfo, 1 a TrackPlayerStatus, 2 a PlayerEvent,
     * 3 a Track2, and anything else a Boolean. A value of any other type throws
     * ClassCastException.
     */
    public ListenerAdapter(PlayerViewModel viewModel, int i) {
        this.eventType = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (eventType) {
            case 0: {
                PlayerSlideInfo playerSlideInfo = (PlayerSlideInfo) obj;

                PlayerViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(playerSlideInfo, "it");
                // viewModelScope dispatches on the main thread, so the launched body can write
                // LiveData directly.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotifyPlaylistCoroutine(viewModel, playerSlideInfo, null));
                break;
            }
            case 1: {
                TrackPlayerStatus trackPlayerStatus = (TrackPlayerStatus) obj;

                PlayerViewModel viewModel = this.viewModel;
                // Unlike cases 0 and 2, the status itself is not null-checked before it is handed
                // on.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackStatusCoroutine(viewModel, trackPlayerStatus, null));
                break;
            }
            case 2: {
                PlayerEvent playerEvent = (PlayerEvent) obj;

                PlayerViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(playerEvent, "it");
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayerUpdateCoroutine(playerEvent, viewModel, null));
                break;
            }
            case 3: {
                Track2 track2 = (Track2) obj;

                PlayerViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadListeningHistory(track2, viewModel, null));
                break;
            }
            default: {
                // Unboxing means a null Boolean throws NullPointerException here, before anything
                // is launched.
                boolean booleanValue = ((Boolean) obj).booleanValue();

                PlayerViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleSinkCoroutine(viewModel, booleanValue, null));
                break;
            }
        }
    }
}
