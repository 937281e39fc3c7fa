package app.premium2;

import app.units.AppContext;

public abstract class PremiumTimeouts {
    /**
     * Evaluated once at class load; the same value is used as a text size.
     */
    public static final long DEFAULT_TIMEOUT = AppContext.sp(15);
}
