// Stand-in for ExoPlayer's text.CueGroup (an AAR only) under the shrunk name that
// app.playback.TrackPlayerEventListener's unused callbacks take; the player never passes one.
package ra;

public final class c_2 {
}
