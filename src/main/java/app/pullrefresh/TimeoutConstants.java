/*
 * Three text sizes built with getSp: 14 sp, 14 sp and 11 sp.
 */
package app.pullrefresh;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class TimeoutConstants {
    public static final long FIRST_TIMEOUT = TextUnitKt.getSp(14);
    public static final long SECOND_TIMEOUT = TextUnitKt.getSp(14);
    public static final long THIRD_TIMEOUT = TextUnitKt.getSp(11);
}
