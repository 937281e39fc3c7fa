package app.networking.errors;

import app.enums.Modes;

public abstract class ErrorTypeMap {

    // Switch mapping over the ordinals of a ten-value enum.
    public static final int[] switchMapping;

    static {
        // The array length follows the enum's size; each try block stops a missing constant from
        // breaking class initialisation.
        int[] mapping = new int[Modes.indexesFor(10).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 2;
        } catch (NoSuchFieldError e) {}
        switchMapping = mapping;
    }
}
