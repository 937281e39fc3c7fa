package app.theme;

import app.canvas.ColorValue;

/** The content color provided to a themed node; by default black, as Compose's content color. */
public final class ContentLocals {
    public static final ThemeLocal color = new ThemeLocal(new ColorValue(0xFF00000000000000L));

    private ContentLocals() {
    }
}
