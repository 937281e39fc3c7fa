/*
 * Shares the normal font weight used by the card's subtitle.
 */
package app.premium2;

import androidx.compose.ui.text.font.FontWeight;

public abstract class PremiumFontDefaults {
    public static final FontWeight REGULAR_FONT_WEIGHT = FontWeight.Companion.getNormal();
}
