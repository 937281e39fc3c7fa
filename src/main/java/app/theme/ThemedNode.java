package app.theme;

import java.util.Map;

import app.config.ConfigurationListener;

/**
 * A node that draws in a color: its own color source first, then its text style's color, then the
 * content color, each read from the values provided to it.
 */
public final class ThemedNode {
    public final ConfigurationListener colorSource;
    public final Map<ThemeLocal, Object> provided;

    public ThemedNode(ConfigurationListener colorSource, Map<ThemeLocal, Object> provided) {
        this.colorSource = colorSource;
        this.provided = provided;
    }
}
