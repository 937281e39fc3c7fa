/*
 * One public array of five attribute resource ids, framework ids first.
 */
package ui.styles;

public abstract class ThemeAttrs {
    public static final int[] attrs = {16843071, 16843072, 2130969126, 2130969127, 2130969497};
}
