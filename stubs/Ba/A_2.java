// Stand-in for ExoPlayer's trackselection.TrackSelectionParameters (an AAR only) under the shrunk name that
// app.playback.TrackPlayerEventListener's unused callbacks take; the player never passes one.
package Ba;

public final class A_2 {
}
