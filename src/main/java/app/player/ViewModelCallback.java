/*
 * Single-argument callback that turns three kinds of events into PlayerViewModel coroutines
 * launched in its viewModelScope. eventType 0 handles an ad PlaybackState, 1 a Channel, and any
 * other value an UpcomingEventReminderInfo. Each branch rejects a null argument before launching
 * and returns Unit.
 */
package app.player;

import ads.PlaybackState;
import app.channels.Channel;
import app.schedule.UpcomingEventReminderInfo;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCallback extends Lambda implements Function1 {
    public final int eventType;
    public final PlayerViewModel viewModel;

    /**
     * i fixes which argument type invoke accepts; passing another type throws ClassCastException.
     */
    public ViewModelCallback(PlayerViewModel viewModel, int i) {
        super(1);
        this.eventType = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (eventType) {
            case 0:
                Intrinsics.checkNotNullParameter((PlaybackState) obj, "it");
                PlayerViewModel playerViewModel = this.viewModel;
                // getClass acts as a null check on the view model before its scope is used.
                playerViewModel.getClass();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdPlayerStatusCoroutine(playerViewModel, (PlaybackState) obj, null));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Channel) obj, "it");
                PlayerViewModel playerViewModel2 = this.viewModel;
                playerViewModel2.getClass();
                // The channel is only null-checked; the launched body sets the title to Idle
                // whatever channel arrived.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playerViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearStateCoroutine(playerViewModel2, null));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((UpcomingEventReminderInfo) obj, "it");
                PlayerViewModel playerViewModel3 = this.viewModel;
                playerViewModel3.getClass();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playerViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowStartsSoonCoroutine(playerViewModel3, (UpcomingEventReminderInfo) obj, null));
                return Unit.INSTANCE;
        }
    }
}
