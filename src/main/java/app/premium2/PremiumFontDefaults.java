package app.premium2;

import app.text.FontFamilyKey;

public abstract class PremiumFontDefaults {
    /**
     * Same weight as PremiumTextDefaults, kept as a separate constant.
     */
    public static final FontFamilyKey REGULAR_FONT_WEIGHT = FontFamilyKey.REGULAR;
}
