/*
 * Callback for BasePlaylistViewModel whose kind picks the action. Kind 0 takes a player status and
 * launches TrackStatusBlock in the view model's scope. Any other kind takes a Boolean and stores
 * its negation in mutablePremiumActive.
 */
package app.playlist2;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.player.monitor.TrackPlayerStatus;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

public final class PlaylistsUiCallback extends Lambda implements Function1 {

	public final int kind;
	public final BasePlaylistViewModel this$0;
	public PlaylistsUiCallback(BasePlaylistViewModel this$0, int kind) {
		super(1);
		this.kind = kind;
		this.this$0 = this$0;
	}
	@Override
	public final Object invoke(Object it) {
		switch (kind) {
			case 0: {
				TrackPlayerStatus playbackState = (TrackPlayerStatus)it;
				BasePlaylistViewModel viewModel = this$0;
				// launch returns at once without waiting for the block to run.
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackStatusBlock(viewModel, playbackState, null));
				return Unit.INSTANCE;
			}
			default: {
				// A null argument fails on unboxing; true stores false, and false stores true.
				boolean isContentAvailable = (Boolean)it;
				this$0.mutablePremiumActive.setValue(Boolean.valueOf(!isContentAvailable));
				return Unit.INSTANCE;
			}
		}
	}
}
