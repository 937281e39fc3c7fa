/*
 * Static int arrays of attribute resource ids, each filled once at class load and each listed in
 * ascending order. Code that reads attributes with one of these arrays finds each value at that
 * id's index. Entries therefore must not be reordered or removed without updating those reads.
 */
package app.playback2;

public abstract class AttrIds {
    public static final int[] buttonAttrs;
    public static final int[] cardAttrs;
    public static final int[] chipAttrs;
    public static final int[] playerAttrs;
    public static final int[] sliderAttrs;
    public static final int[] textAttrs;
    public static final int[] viewAttrs;

    static {
        playerAttrs = new int[]{2130969052, 2130969053, 2130969054, 2130969055, 2130969057, 2130969060};
        buttonAttrs = new int[]{2130968984};
        viewAttrs = new int[]{2130968615, 2130968616, 2130968617, 2130968879, 2130968881, 2130968882, 2130969010, 2130969108, 2130969110, 2130969266, 2130969267, 2130969268, 2130969275, 2130969276, 2130969401, 2130969402, 2130969527, 2130969528, 2130969529, 2130969590, 2130969611, 2130969692, 2130969693, 2130969961};
        textAttrs = new int[]{16842901, 16842904, 16843660, 2130969010, 2130969250};
        chipAttrs = new int[]{2130970030};
        sliderAttrs = new int[]{2130969482};
        cardAttrs = new int[]{2130968640, 2130968641};
    }
}
