// Stand-in for ExoPlayer's PlaybackException (an AAR only) under the shrunk name that
// app.playback.TrackPlayerEventListener takes the player's errors by; the player's errors are ones.
package N9;

public class B0_2 extends Exception {
    public B0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
