/*
 * Lookup table from Modes positions to the case numbers that switch statements use;
 * Pipeline.submit reads it to translate its state. Positions 0, 4, 1, 2 and 3 map to 1 through 5.
 * Any unlisted position stays 0, which reaches a switch's default branch. The array length comes
 * from Modes.indexesFor(5).
 */
package app.core2;

import app.enums.Modes;

public abstract class ModeSwitchMap {
    public static final int[] modeIndexes;

    static {
        int[] indexes = new int[Modes.indexesFor(5).length];
        try {
            indexes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[3] = 5;
        } catch (NoSuchFieldError e) {
        }
        modeIndexes = indexes;
    }
}
