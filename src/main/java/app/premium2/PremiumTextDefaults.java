/*
 * Holds the normal font weight and a 15 sp text size, both used by BulletRow's text.
 */
package app.premium2;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class PremiumTextDefaults {
    public static final FontWeight REGULAR_FONT_WEIGHT = FontWeight.Companion.getNormal();
    public static final long DEFAULT_TIMEOUT = TextUnitKt.getSp(15);
}
