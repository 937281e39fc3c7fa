// Stand-in for ExoPlayer's Player.PositionInfo (an AAR only) under the shrunk name that
// app.playback.TrackPlayerEventListener's unused callbacks take; the player never passes one.
package N9;

public final class H0_2 {
}
