// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// plays the media items it is handed through android.media.MediaPlayer and reports its states
// and positions to its listeners.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
