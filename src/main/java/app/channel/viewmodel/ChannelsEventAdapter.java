package app.channel.viewmodel;

import androidx.lifecycle.ViewModelKt;
import app.player.monitor.TrackPlayerStatus;
import app.shim.Intrinsics;
import app.shim.Lambda;
import app.shim.functions.Function1;
import app.shim.unit.Unit;
import java.util.List;
import java.util.Map;

/**
 * One adapter class serves five event kinds, chosen by eventKind. The argument type must match the
 * kind, or the cast fails.
 */
public final class ChannelsEventAdapter extends Lambda implements Function1 {
	public final int eventKind;
	public final ChannelsViewModel viewModel;

	public ChannelsEventAdapter(ChannelsViewModel channelsViewModel, int i) {
		super(1);
		this.eventKind = i;
		this.viewModel = channelsViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		// Each branch starts its work in the view model's scope, so it is cancelled when the view
		// model is cleared.
		switch (this.eventKind) {
			// Kind 0 takes a non-null channel-to-tracks map and refreshes the channel list.
			case 0: {
				Map map = (Map) obj;
				Intrinsics.checkNotNullParameter(map, "channelsToTracks");
				ChannelsViewModel channelsViewModel = this.viewModel;
				channelsViewModel.getClass();
				ce.A_2.w(ViewModelKt.getViewModelScope(channelsViewModel), null, 0, new ChannelListRefreshContinuation(channelsViewModel, map, null), 3);
				return Unit.INSTANCE;
			}
			// Kind 1 takes a Boolean and toggles the follow listener. A null value throws while
			// unboxing.
			case 1: {
				boolean booleanValue = ((Boolean) obj).booleanValue();
				ChannelsViewModel channelsViewModel = this.viewModel;
				channelsViewModel.getClass();
				ce.A_2.w(ViewModelKt.getViewModelScope(channelsViewModel), null, 0, new FollowListenerToggleContinuation(channelsViewModel, booleanValue, null), 3);
				return Unit.INSTANCE;
			}
			// Kind 2 takes a non-null list of followed channels.
			case 2: {
				List list = (List) obj;
				Intrinsics.checkNotNullParameter(list, "it");
				ChannelsViewModel channelsViewModel = this.viewModel;
				channelsViewModel.getClass();
				ce.A_2.w(ViewModelKt.getViewModelScope(channelsViewModel), null, 0, new FollowedChannelsUpdateContinuation(channelsViewModel, list, null), 3);
				return Unit.INSTANCE;
			}
			// Kind 3 takes a player status, which may be null, and rechecks channel locks.
			case 3: {
				TrackPlayerStatus trackPlayerStatus = (TrackPlayerStatus) obj;
				ChannelsViewModel channelsViewModel = this.viewModel;
				channelsViewModel.getClass();
				ce.A_2.w(ViewModelKt.getViewModelScope(channelsViewModel), null, 0, new ChannelLockCheckContinuation(channelsViewModel, trackPlayerStatus, null), 3);
				return Unit.INSTANCE;
			}
			// Every other kind, not only 4, is treated as a premium-status Boolean.
			default: {
				boolean booleanValue = ((Boolean) obj).booleanValue();
				ChannelsViewModel channelsViewModel = this.viewModel;
				channelsViewModel.getClass();
				ce.A_2.w(ViewModelKt.getViewModelScope(channelsViewModel), null, 0, new PremiumStatusContinuation(channelsViewModel, booleanValue, null), 3);
				return Unit.INSTANCE;
			}
		}
	}
}
