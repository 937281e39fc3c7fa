package app.config;

import androidx.compose.ui.text.font.FontFamily;

import app.typography.TypographyHolder;

/**
 * The shared text style of the app's Compose screens (Constants.DEFAULT_CONFIG). The pull-to-
 * refresh button reads its face as fontFamily, the content-locked screen as the typography's
 * second family: the same one.
 */
public final class ConfigValue extends TypographyHolder {
    public final FontFamily fontFamily = second;

    // The constant passes the style's number (11); the app has one text style, so it picks nothing.
    public ConfigValue(int style) {
        super();
    }
}
