package app.core2;

import app.enums.Modes;

/**
 * Lookup table sized by Modes.indexesFor(10) that maps positions 1, 8 and 9 to case numbers 1, 2
 * and 3; every other position stays 0.
 */
public abstract class ModeSwitchMapB {
    public static final int[] modeIndexes;

    static {
        int[] indexes = new int[Modes.indexesFor(10).length];
        try {
            indexes[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[8] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[9] = 3;
        } catch (NoSuchFieldError e) {
        }
        modeIndexes = indexes;
    }
}
