// Stand-in for ExoPlayer's audio.AudioAttributes (an AAR only) under the shrunk name that
// app.playback.TrackPlayerEventListener's unused callbacks take; the player never passes one.
package P9;

public final class d_2 {
}
