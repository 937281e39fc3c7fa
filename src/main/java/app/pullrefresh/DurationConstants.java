/*
 * Two text sizes built with getSp: 23 sp and 14 sp.
 */
package app.pullrefresh;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class DurationConstants {
    public static final long LONG_DURATION = TextUnitKt.getSp(23);
    public static final long SHORT_DURATION = TextUnitKt.getSp(14);
}
