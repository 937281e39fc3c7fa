package viewmodel;

/**
 * A one-off event that the likes screen's view model sends its fragment: nothing pending, or the
 * shown votes to be cleared before they load again.
 */
public interface EpisodeContinuation {
}
