package app.player;

/**
 * The banner over the player's title: none (Idle) or the reminder of a show that starts soon.
 */
public abstract class PlayerUiState {
}
