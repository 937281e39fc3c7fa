/*
 * Turns two zero-argument function references into coroutine launches. The stored kind picks both
 * the receiver type and the coroutine to start. Each invocation returns Unit without waiting for
 * that coroutine.
 */
package app.channels.ui;

import androidx.lifecycle.ViewModelKt;

import app.channel.viewmodel.FollowedChannelsViewModel;
import app.channel.viewmodel.UpdateFollowedSuspend;
import app.playback.AttemptPlaybackRecoveryCoroutine;
import app.playback.BaseTrackPlayer;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Kind 0 finishes the reordering of followed channels; any other kind starts a playback recovery.
public final class ChannelsFunction0 extends FunctionReferenceImpl implements Function0 {
    /**
     * Must match the receiver given to the constructor: kind 0 expects a FollowedChannelsViewModel
     * and every other value a BaseTrackPlayer, otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final int kind;

    public ChannelsFunction0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FollowedChannelsViewModel followedChannelsViewModel = (FollowedChannelsViewModel) this.receiver;
                followedChannelsViewModel.getClass();
                // Runs in the view model's scope, so the update is cancelled if the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(followedChannelsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateFollowedSuspend(followedChannelsViewModel, null));
                return Unit.INSTANCE;
            default:
                BaseTrackPlayer baseTrackPlayer = (BaseTrackPlayer) this.receiver;
                baseTrackPlayer.getClass();
                // Launched with the player itself as the scope and the player's own
                // coroutineContext.
                BuildersKt.launch(baseTrackPlayer, baseTrackPlayer.coroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new AttemptPlaybackRecoveryCoroutine(baseTrackPlayer, null));
                return Unit.INSTANCE;
        }
    }
}
