/*
 * Coroutine that pauses an ad only when the player reports isPlayingAndConnected. It first gives
 * up audio focus and tears down the noisy-output receiver. It then launches PauseAdPlayback on the
 * same dispatcher to do the actual pause. Otherwise it only logs a warning.
 */
package app.playback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.media.AudioManagerCompat;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PauseAdIfPlayingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseTrackPlayer player;

    public PauseAdIfPlayingAction(BaseTrackPlayer mediaPlayerController, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PauseAdIfPlayingAction(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PauseAdIfPlayingAction)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.player.isPlayingAndConnected()) {
            this.player.baseLogger.info("pauseAd");
            AudioFocusHolder audioFocusHolder = this.player.audioFocusHolder;
            // The same abandon-and-clear sequence the focus listener uses on a permanent loss. It
            // leaves hasFocus false.
            AudioManagerCompat.abandonAudioFocusRequest(audioFocusHolder.audioManager, audioFocusHolder.focusRequest);
            audioFocusHolder.hasFocus = false;
            this.player.playerCore.unregisterNoisyReceiver();
            // The pause runs in a separate coroutine. This one returns before the player has
            // actually paused.
            BuildersKt.launch(this.player, this.player.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new PauseAdPlayback(this.player, null));
        } else {
            this.player.baseLogger.warn("pauseAd: not currently playing an ad, no action taken.");
        }
        return Unit.INSTANCE;
    }
}
