/*
 * Maps Android audio focus changes to actions on the BaseTrackPlayer reached through
 * owner.attributesBuilder.target. Each action is launched as a coroutine on that player's
 * dispatcher. The hasFocus flag on the owner is the state shared between calls. It is set true
 * only on a transient loss that arrives while the player is playing. The next gain reads it, and
 * the gain or a permanent loss clears it. When attributesBuilder is null, no coroutine is
 * launched, but the flag updates still happen.
 */
package app.playback;

import android.media.AudioManager;

import callbacks.FocusChangeCallback;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import androidx.media.AudioManagerCompat;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusHolder owner;

    public AudioFocusListener(final AudioFocusHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioFocusChange(final int n) {
        final AudioFocusHolder owner = this.owner;
        // -3 is a transient loss where ducking is allowed, -2 a transient loss, -1 a permanent
        // loss, and 1 a gain. Any other value does nothing.
        if (n != -3) {
            if (n != -2) {
                if (n != -1) {
                    if (n == 1) {
                        final FocusChangeCallback attributesBuilder = owner.attributesBuilder;
                        if (attributesBuilder != null) {
                            // The flag is captured before it is cleared below, so VolumeRestorer
                            // receives the value set by the preceding transient loss.
                            final boolean hasFocus = owner.hasFocus;
                            final BaseTrackPlayer player = (BaseTrackPlayer) attributesBuilder.target;
                            BuildersKt.launch(player, player.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new VolumeRestorer(hasFocus, attributesBuilder, player));
                        }
                        owner.hasFocus = false;
                    }
                } else {
                    // On a permanent loss the focus request is abandoned and the flag is cleared
                    // before the player is told.
                    AudioManagerCompat.abandonAudioFocusRequest(owner.audioManager, owner.focusRequest);
                    owner.hasFocus = false;
                    final FocusChangeCallback attributesBuilder2 = owner.attributesBuilder;
                    if (attributesBuilder2 != null) {
                        final BaseTrackPlayer player2 = (BaseTrackPlayer) attributesBuilder2.target;
                        BuildersKt.launch(
                            player2, player2.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new PlayerStartLoop(player2));
                    }
                }
            } else {
                final FocusChangeCallback attributesBuilder3 = owner.attributesBuilder;
                // On a transient loss, the flag is set and the stop coroutine launched only when
                // the player is actually playing. If it is paused, nothing changes.
                if (attributesBuilder3 != null && ((BaseTrackPlayer) attributesBuilder3.target).exoPlayer.isPlaying()) {
                    owner.hasFocus = true;
                    final FocusChangeCallback attributesBuilder4 = owner.attributesBuilder;
                    if (attributesBuilder4 != null) {
                        final BaseTrackPlayer player3 = (BaseTrackPlayer) attributesBuilder4.target;
                        BuildersKt.launch(
                            player3, player3.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new PlayerStopLoop(player3));
                    }
                }
            }
        } else {
            final FocusChangeCallback attributesBuilder5 = owner.attributesBuilder;
            if (attributesBuilder5 != null) {
                final BaseTrackPlayer player4 = (BaseTrackPlayer) attributesBuilder5.target;
                // The continuation passed is null. DuckVolumeAction lowers the volume unless a
                // cast session is connected.
                BuildersKt.launch(player4, player4.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new DuckVolumeAction(player4, null));
            }
        }
    }
}
