/*
 * Holds two fixed arrays of integer attribute ids, filled once by the static initializer when the
 * class loads, each listed in ascending numeric order.
 */
package app.theme;

public abstract class ThemeAttrs {
  public static final int[] primaryAttrs;
  public static final int[] secondaryAttrs;

  static {
    primaryAttrs = new int[] {
        2130969320,
        2130969810
    };
    secondaryAttrs = new int[] {
        16842931,
        2130969332,
        2130969333,
        2130969334,
        2130969383,
        2130969393,
        2130969394
    };
  }
}
