package bubble;

/**
 * The side of a bubble that carries its arrow: TOP when the anchor lies above the bubble, BOTTOM
 * when below, NONE when the bubble has no anchor or the anchor crosses the middle of its container.
 */
public enum ArrowDirection {
    TOP,
    BOTTOM,
    NONE
}
