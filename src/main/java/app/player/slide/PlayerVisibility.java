package app.player.slide;

/**
 * How much of the player its sliding panel shows: closed or collapsed to the small player,
 * expanded to the full one, or being dragged between them.
 */
public enum PlayerVisibility {
    CLOSED,
    COLLAPSED,
    EXPANDED,
    EXPANDING
}
