package app.core2;

import app.enums.Modes;

/**
 * Lookup table sized by Modes.indexesFor(3) that maps positions 1 and 2 to case numbers 1 and 2;
 * other positions stay 0.
 */
public abstract class ModeSwitchMapC {
    public static final int[] modeIndexes;

    static {
        int[] indexes = new int[Modes.indexesFor(3).length];
        try {
            indexes[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        modeIndexes = indexes;
    }
}
