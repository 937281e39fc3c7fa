/*
 * Turns callback events into coroutines on a ChannelsViewModel. A single class serves several
 * listeners: eventKind decides which argument type is expected and which coroutine body is
 * launched. Each branch casts its argument, launches in the view model's own scope and returns
 * Unit at once without waiting. The work therefore runs later and is cancelled along with the view
 * model.
 */
package app.channel.viewmodel;

import androidx.lifecycle.ViewModelKt;
import app.player.monitor.TrackPlayerStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;
import java.util.Map;

public final class ChannelsEventAdapter extends Lambda<Unit> implements Function1<Object, Unit>, ChannelsNowPlayingListener {
	/**
	 * Kind 0 takes a channel-to-tracks map, 2 a list, 3 a TrackPlayerStatus, and 1 or any other
	 * value a Boolean.
	 */
	public final int eventKind;
	public final ChannelsViewModel viewModel;

	public ChannelsEventAdapter(ChannelsViewModel channelsViewModel, int i) {
		super(1);
		this.eventKind = i;
		this.viewModel = channelsViewModel;
	}

	@Override
	public final Unit invoke(Object obj) {
		// A wrong argument type fails with ClassCastException, and a null Boolean fails with
		// NullPointerException when it is unboxed.
		switch (this.eventKind) {
			case 0: {
				Map map = (Map) obj;
				Intrinsics.checkNotNullParameter(map, "channelsToTracks");
				ChannelsViewModel channelsViewModel = this.viewModel;
				// getClass() is called only so that a null view model fails here.
				channelsViewModel.getClass();
				// EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own
				// context, and DEFAULT schedules it right away.
				kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(channelsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelListRefreshContinuation(channelsViewModel, map, null));
				return Unit.INSTANCE;
			}
			case 1: {
				boolean booleanValue = ((Boolean) obj).booleanValue();
				ChannelsViewModel channelsViewModel = this.viewModel;
				channelsViewModel.getClass();
				kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(channelsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowListenerToggleContinuation(channelsViewModel, booleanValue, null));
				return Unit.INSTANCE;
			}
			case 2: {
				List list = (List) obj;
				Intrinsics.checkNotNullParameter(list, "it");
				ChannelsViewModel channelsViewModel = this.viewModel;
				channelsViewModel.getClass();
				kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(channelsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowedChannelsUpdateContinuation(channelsViewModel, list, null));
				return Unit.INSTANCE;
			}
			case 3: {
				TrackPlayerStatus trackPlayerStatus = (TrackPlayerStatus) obj;
				ChannelsViewModel channelsViewModel = this.viewModel;
				channelsViewModel.getClass();
				kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(channelsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelLockCheckContinuation(channelsViewModel, trackPlayerStatus, null));
				return Unit.INSTANCE;
			}
			// Every kind outside 0 to 3, negative values included, lands here and launches
			// PremiumStatusContinuation with the Boolean.
			default: {
				boolean booleanValue = ((Boolean) obj).booleanValue();
				ChannelsViewModel channelsViewModel = this.viewModel;
				channelsViewModel.getClass();
				kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(channelsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PremiumStatusContinuation(channelsViewModel, booleanValue, null));
				return Unit.INSTANCE;
			}
		}
	}
}
