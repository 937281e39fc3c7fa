/*
 * Lookup table from Requirement ordinal to switch case number. Slot 0 maps to 1 and slot 1 to 2,
 * and any other slot stays 0.
 */
package app.dorteto;

public abstract class TrackActionMapping {
    public static final int[] $SwitchMap$dorteto$Requirement;

    static {
        int[] ordinals = new int[Requirement.values().length];
        // Each store is guarded against NoSuchFieldError, so the table still builds if the
        // constant is missing at runtime.
        try {
            Requirement requirement = Requirement.OPTIONAL;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Requirement requirement = Requirement.OPTIONAL;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dorteto$Requirement = ordinals;
    }
}
