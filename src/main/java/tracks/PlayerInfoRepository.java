package tracks;

/**
 * What the player plays, as the messaging setup and the main screen name it. No file calls a member on it yet: the component builds it and hands it on.
 */
public final class PlayerInfoRepository {
}
