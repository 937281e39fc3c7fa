/*
 * Holds one packed 15 sp text-unit value as a static constant.
 */
package app.premium2;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class PremiumTimeouts {
    public static final long DEFAULT_TIMEOUT = TextUnitKt.getSp(15);
}
