// Stand-in for the Cast SDK (com.google.android.gms.cast), which comes only as an AAR: no cast
// device is ever found here, so no session starts.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import org.json.JSONObject;

public class RemoteMediaClient {
    private static final int PLAYER_STATE_IDLE = 1;
    private static final int PLAYER_STATE_PLAYING = 2;
    private static final int PLAYER_STATE_PAUSED = 3;

    private MediaLoadRequestData loaded;
    private int playerState = PLAYER_STATE_IDLE;
    private int repeatMode;

    public RemoteMediaClient() {
    }

    /**
     * Unlike the SDK, which sends the request to the receiver and returns a PendingResult, this
     * only sets local state.
     */
    public void load(MediaLoadRequestData request) {
        loaded = request;
        playerState = Boolean.TRUE.equals(request.getAutoplay()) ? PLAYER_STATE_PLAYING : PLAYER_STATE_PAUSED;
    }

    public void play() {
        if (loaded != null) {
            playerState = PLAYER_STATE_PLAYING;
        }
    }

    public boolean isPlaying() {
        return playerState == PLAYER_STATE_PLAYING;
    }

    public void pause() {
        if (loaded != null) {
            playerState = PLAYER_STATE_PAUSED;
        }
    }

    public void stop() {
        loaded = null;
        playerState = PLAYER_STATE_IDLE;
    }

    public void queueSetRepeatMode(int repeatMode, JSONObject customData) {
        this.repeatMode = repeatMode;
    }
}
