package app.typography;

import androidx.compose.ui.text.font.FontFamily;

import app.theme.AppFonts;

/**
 * The font families of the app's Compose text, as AppFonts pairs them; second is Lato, the face
 * that the titles, labels and links are set in.
 */
public class TypographyHolder {
    public final FontFamily second = AppFonts.INSTANCE.getPrimary().getSecond();
}
