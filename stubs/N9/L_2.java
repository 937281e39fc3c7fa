// Stand-in for ExoPlayer's ExoPlayerImpl.ComponentListener (an AAR only), under the name its caller
// uses: a is the player it listens for, whose Q is the media metadata it tells listeners of.
package N9;

import com.google.android.exoplayer2.MediaMetadata;

public final class L_2 {
    public final Player a;

    public L_2(Player player) {
        this.a = player;
    }

    /** The part of ExoPlayerImpl that this listener reads. */
    public static final class Player {
        public MediaMetadata Q = new MediaMetadata();
    }
}
