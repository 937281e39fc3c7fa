// Stand-in for ExoPlayer's video.VideoSize (an AAR only) under the shrunk name that
// app.playback.TrackPlayerEventListener's unused callbacks take; the player never passes one.
package Fa;

public final class z_2 {
}
