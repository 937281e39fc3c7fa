package app.theme;

/** The text style provided to a themed node; by default it sets no color. */
public final class StyleLocals {
    public static final ThemeLocal style = new ThemeLocal(new ColorStyle(16L));

    private StyleLocals() {
    }
}
