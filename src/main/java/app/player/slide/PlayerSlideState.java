package app.player.slide;

/**
 * The state a screen asks the player panel to slide to.
 */
public enum PlayerSlideState {
    COLLAPSED,
    EXPANDED
}
