package player;

/**
 * Keeps whether the player opens by itself when a channel is tuned in; the settings screen's use
 * case holds it, and the members come with the callers that read or change the choice.
 */
public final class OpenPlayerOnTuneInRepository {
}
