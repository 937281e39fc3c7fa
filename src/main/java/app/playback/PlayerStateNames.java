/*
 * Gives readable names for ExoPlayer's playback state ints, used in log lines.
 */
package app.playback;

import core.StateFormatter;
import strings.StringConcat;

public abstract class PlayerStateNames {
    public static final StateFormatter formatter;

    static {
        formatter = new StateFormatter(21);
    }

    public static final String stateName(final int i) {
        // 1 to 4 map to IDLE, BUFFERING, READY and ENDED. Any other int is built by
        // StringConcat.concat into the invalid-state text, for example 7 becomes "(invalid state
        // int: 7)".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? StringConcat.concat("(invalid state int: ", i, ")") : "STATE_ENDED" : "STATE_READY" : "STATE_BUFFERING" : "STATE_IDLE";
    }

    // The player's event listener logs the state under this name.
    public static final String nameOf(final int i) {
        return stateName(i);
    }
}
