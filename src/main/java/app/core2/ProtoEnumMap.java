/*
 * Lookup table filled once when the class loads, with its size taken from Modes.indexesFor(5).
 */
package app.core2;

import app.enums.Modes;

public abstract class ProtoEnumMap {

  // Maps enum ordinals to switch case indices.
  public static final int[] ORDINAL_MAP = new int[Modes.indexesFor(5).length];

  static {
    try {
      // Each slot is set inside its own try, so a NoSuchFieldError skips only that slot. Slots 1
      // to 4 map to themselves, slot 0 maps to 5, and any unset slots stay 0.
      ORDINAL_MAP[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ORDINAL_MAP[2] = 2;
    } catch (NoSuchFieldError e2) {
    }
    try {
      ORDINAL_MAP[3] = 3;
    } catch (NoSuchFieldError e3) {
    }
    try {
      ORDINAL_MAP[4] = 4;
    } catch (NoSuchFieldError e4) {
    }
    try {
      ORDINAL_MAP[0] = 5;
    } catch (NoSuchFieldError e5) {
    }
  }
}
