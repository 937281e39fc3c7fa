/*
 * Holds five static arrays of integer ids used as constants. Java arrays stay mutable behind a
 * final field, so a write by any caller changes the array for all readers.
 */
package app.ui.attrs;

public abstract class ThemeAttrIds {
    public static final int[] badgeAttrs = {16842960, 2130969029, 2130969092, 2130969105, 2130969327, 2130969638, 2130969639,
            2130969640, 2130969641, 2130969642, 2130969690};
    public static final int[] buttonAttrs = {16842755, 16843245, 2130968651, 2130969588};
    public static final int[] cardAttrs = {16844014, 2130968578, 2130969514, 2130970020};
    public static final int[] listAttrs = {2130969793};
    public static final int[] tabAttrs = {16842753, 16842960, 2130969698};
}
