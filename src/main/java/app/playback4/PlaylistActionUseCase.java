package app.playback4;

/**
 * The playlist screen's action use case (play, follow, share go through the view model's other
 * use cases); the view model holds it, and no member of it is read there yet.
 */
public final class PlaylistActionUseCase {
}
