package playerstate;

/**
 * The player's current state, for the player screens.
 */
public final class PlayerStateRepository {
}
