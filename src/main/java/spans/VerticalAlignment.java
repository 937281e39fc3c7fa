package spans;

/**
 * Where AlignedImageSpan puts its drawable against the text line. The order is the one its draw
 * switch reads by ordinal: BOTTOM keeps the drawable on the line bottom, BASELINE lifts it by the
 * descent, CENTER centres it on the text, TOP moves it up by the ascent.
 */
public enum VerticalAlignment {
    BOTTOM,
    BASELINE,
    CENTER,
    TOP
}
