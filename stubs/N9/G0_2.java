// Stand-in for ExoPlayer's Player.Listener (an AAR only) under the shrunk name that
// app.playback.TrackPlayerEventListener implements. The callbacks whose arguments it names by their
// shrunk types (N9, Ba, Fa, ra and P9 stand-ins) are taken under those types; the player's error
// reaches its error callback.
package N9;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public interface G0_2 extends Player.Listener {
    @Override
    default void b(PlaybackException error) {
        b((B0_2) error);
    }

    default void b(B0_2 error) {
    }

    default void B(B0_2 error) {
    }

    default void A(int reason, H0_2 oldPosition, H0_2 newPosition) {
    }

    default void G(Ba.A_2 parameters) {
    }

    default void I(m0_2 mediaMetadata) {
    }

    default void J(E0 tracks) {
    }

    default void c(Fa.z_2 videoSize) {
    }

    default void h(F0_2 availableCommands) {
    }

    default void k(a1_2 events) {
    }

    default void l(D0_2 playbackParameters) {
    }

    default void m(m0_2 mediaMetadata) {
    }

    default void q(o_2 deviceInfo) {
    }

    default void s(ra.c_2 cueGroup) {
    }

    default void u(P9.d_2 audioAttributes) {
    }
}
