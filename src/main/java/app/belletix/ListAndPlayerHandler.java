/*
 * Handles two DalvaLixViewModel callbacks in one Function1, picked by kind. Kind 0 takes a
 * non-null list and launches RefreshContinuation; any other kind takes a TrackPlayerStatus and
 * launches ReloadContinuation. Neither argument is passed on: each call starts the work in the
 * owner's viewModelScope and returns Unit at once.
 */
package app.belletix;

import java.util.List;

import androidx.lifecycle.ViewModelKt;
import app.player.monitor.TrackPlayerStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListAndPlayerHandler extends Lambda implements Function1 {
    /**
     * Each branch casts value, so the kind must match the argument the caller passes, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final DalvaLixViewModel owner;

    public ListAndPlayerHandler(DalvaLixViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                List shows = (List) value;
                // A null list throws here, and nothing is launched.
                Intrinsics.checkNotNullParameter(shows, "it");
                DalvaLixViewModel viewModel = owner;
                viewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshContinuation(viewModel, null));
                return Unit.INSTANCE;
            default:
                TrackPlayerStatus status = (TrackPlayerStatus) value;
                DalvaLixViewModel viewModel2 = owner;
                viewModel2.getClass();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadContinuation(viewModel2, null));
                return Unit.INSTANCE;
        }
    }
}
