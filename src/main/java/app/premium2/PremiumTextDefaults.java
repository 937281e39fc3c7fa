package app.premium2;

import app.text.FontFamilyKey;

import app.units.AppContext;

public abstract class PremiumTextDefaults {
    public static final FontFamilyKey REGULAR_FONT_WEIGHT = FontFamilyKey.REGULAR;
    /**
     * Read by BulletRow as its text size, despite the name.
     */
    public static final long DEFAULT_TIMEOUT = AppContext.sp(15);
}
