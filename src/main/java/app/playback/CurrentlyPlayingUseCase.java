package app.playback;

/**
 * The use case for what is playing now that the expanded player's view model holds. No file calls
 * a member on it yet: the view model only keeps it.
 */
public final class CurrentlyPlayingUseCase {
}
