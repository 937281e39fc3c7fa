/*
 * One Function1 class whose callbackType, fixed in the constructor, selects one of five reactions,
 * so a single type can serve as several different listeners for ChannelDetailViewModel. Each
 * branch casts the incoming value to the type it expects and launches a coroutine in the view
 * model's viewModelScope. That coroutine is cancelled along with that scope, and invoke returns
 * Unit at once without waiting for it.
 */
package app.channel.ui;

import androidx.lifecycle.ViewModelKt;
import app.player.monitor.TrackPlayerStatus;
import app.model2.Track2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class StateCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * 0 expects a Track2, 1 a show list, 2 a Boolean airing flag and 3 a followed-channel list;
     * any other value expects a TrackPlayerStatus. Passing the wrong type for the chosen
     * callbackType fails with ClassCastException.
     */
    public final int callbackType;
    public final ChannelDetailViewModel owner;

    public StateCallback(ChannelDetailViewModel viewModelClass, int callbackType) {
        super(1);
        this.callbackType = callbackType;
        this.owner = viewModelClass;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.callbackType) {
            case 0:
                final Track2 track2 = (Track2) obj;
                final ChannelDetailViewModel viewModelClass = this.owner;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelClass), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadPlayerAction(viewModelClass, null));
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                // A null list throws here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(list, "shows");
                final ChannelDetailViewModel viewModelClass2 = this.owner;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelClass2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckFollowedChannelsAction(viewModelClass2, list, null));
                return Unit.INSTANCE;
            case 2:
                // A null Boolean fails when it is unboxed.
                final boolean booleanValue = ((Boolean) obj).booleanValue();
                final ChannelDetailViewModel viewModelClass3 = this.owner;
                // The flag is stored before the refresh is launched, so it is already set by the
                // time that coroutine runs.
                viewModelClass3.isCurrentlyAiring = booleanValue;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelClass3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelRefresh(viewModelClass3, null));
                return Unit.INSTANCE;
            case 3:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "followedChannels");
                final ChannelDetailViewModel viewModelClass4 = this.owner;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelClass4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelInListCheck(viewModelClass4, list2, null));
                return Unit.INSTANCE;
            // Every callbackType other than 0 to 3 ends up here, so a player status update leads
            // to a channel reload.
            default:
                final TrackPlayerStatus trackPlayerStatus = (TrackPlayerStatus) obj;
                final ChannelDetailViewModel viewModelClass5 = this.owner;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelClass5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadChannelAction(viewModelClass5, null));
                return Unit.INSTANCE;
        }
    }
}
