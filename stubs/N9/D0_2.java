// Stand-in for ExoPlayer's PlaybackParameters (an AAR only) under the shrunk name that
// app.playback.TrackPlayerEventListener's unused callbacks take; the player never passes one.
package N9;

public final class D0_2 {
}
