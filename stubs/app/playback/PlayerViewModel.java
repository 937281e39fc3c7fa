// Stand-in for ExoPlayer's ExoPlayerImpl.ComponentListener (a private class of
// com.google.android.exoplayer2.ExoPlayerImpl, served only as an AAR), under the name its callers
// use: hears the renderers' events on the player's behalf.
package app.playback;

import com.google.android.exoplayer2.ExoPlayerImpl;

public final class PlayerViewModel {
    public final ExoPlayerImpl core;

    public PlayerViewModel(ExoPlayerImpl core) {
        this.core = core;
    }
}
