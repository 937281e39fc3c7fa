// Stand-in for ExoPlayer (com.google.android.exoplayer:exoplayer), served only as an AAR: a DRM
// session, of which only the failure path is reached here: an error ends the session in the error
// state, with the error kept for the player to report.
package com.google.android.exoplayer2.drm;

public class DefaultDrmSession {
    public static final int STATE_ERROR = 1;
    public static final int STATE_OPENING = 2;

    private int state = STATE_OPENING;
    private Exception lastException;
    private int lastErrorSource;

    public int getState() {
        return state;
    }

    public Exception getError() {
        return state == STATE_ERROR ? lastException : null;
    }

    /** Where the error came from: 1 the media DRM, 3 the provisioning (DrmUtil's error sources). */
    public void onError(Exception e, int errorSource) {
        lastException = e;
        lastErrorSource = errorSource;
        if (state != STATE_ERROR) {
            state = STATE_ERROR;
        }
    }
}
