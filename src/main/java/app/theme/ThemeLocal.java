package app.theme;

/**
 * A value that a themed node takes from the composition above it (as Compose's composition
 * locals): the node's own value where one is provided, else the default.
 */
public final class ThemeLocal {
    public final Object defaultValue;

    public ThemeLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
