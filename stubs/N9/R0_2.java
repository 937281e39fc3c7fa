// Stand-in for ExoPlayer's ExoPlayer interface (an AAR only) under the shrunk name that
// app.playback.TrackPlayerEventListener takes the player by; the player the builder builds is one.
package N9;

public interface R0_2 extends com.google.android.exoplayer2.ExoPlayer {
}
