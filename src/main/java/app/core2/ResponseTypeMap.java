/*
 * Builds a static lookup table sized by Modes.indexesFor(6) and fills slots 2, 3, 4, 5 and 1 with
 * 1, 2, 3, 4 and 5.
 */
package app.core2;

import app.enums.Modes;

public abstract class ResponseTypeMap {
    /**
     * Slot 0 and any slot past 5 stay 0.
     */
    public static final int[] mapping = new int[Modes.indexesFor(6).length];

    static {
        // Each store has its own try, so a NoSuchFieldError on one slot does not stop the rest.
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            mapping[4] = 3;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            mapping[1] = 5;
        } catch (NoSuchFieldError ignored) {
            ;
        }

    }
}
