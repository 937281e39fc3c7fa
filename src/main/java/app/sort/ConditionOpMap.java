/*
 * Builds, once when the class loads, a table that turns a position from 0 to 8 into a case number
 * from 1 to 9, so a switch can branch on that position.
 */
package app.sort;

import app.enums.Modes;

/**
 * Switch lookup table for the condition operators.
 */
public abstract class ConditionOpMap {
    public static final int[] SWITCH_MAP;

    static {
        // The length comes from the array returned for 9, and any entry that is never assigned
        // stays 0, which is outside the 1 to 9 range.
        int[] map = new int[Modes.indexesFor(9).length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Position 0 maps to 7, so positions 7 and 8 move up to 8 and 9 below.
            map[0] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
