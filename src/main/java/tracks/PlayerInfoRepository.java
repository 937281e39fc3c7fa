package tracks;

/**
 * What the player currently plays, for the messaging setup and the main screen.
 */
public final class PlayerInfoRepository {
}
