package app.theme;

/**
 * The text style that a themed node draws with, as far as its color goes; 16 (Compose's
 * Color.Unspecified) leaves the color to the content color.
 */
public final class ColorStyle {
    public final long color;

    public ColorStyle(long color) {
        this.color = color;
    }
}
