/*
 * Groups integer attribute ids into fixed arrays, one per preference or tab widget style, all
 * filled once by the static initializer when the class loads. The class is abstract and has only
 * static members, so it serves purely as a holder. Each array lists its ids in ascending numeric
 * order, and inserting an id shifts the position of every later entry.
 */
package app.preference;

public abstract class PreferenceAttrs {
  /**
   * Every id here also appears in tabAttrs and tabLayoutAttrs, though the last three sit at
   * different positions there.
   */
  public static final int[] itemAttrs;
  public static final int[] itemExtraAttrs;
  public static final int[] checkableAttrs;
  public static final int[] dialogAttrs;
  public static final int[] dialogNoTitleAttrs;
  public static final int[] pickerAttrs;
  public static final int[] listAttrs;
  public static final int[] seekBarAttrs;
  public static final int[] switchAttrs;
  public static final int[] tabAttrs;
  public static final int[] tabLayoutAttrs;

  static {
    itemAttrs = new int[] {
        16843247, 16843248, 16843249, 2130969038, 2130969831, 2130969832
    };
    itemExtraAttrs = new int[] {
        16843250, 16843251, 16843252, 16843253, 16843254, 16843255,
        2130969031, 2130969032, 2130969033, 2130969037, 2130969584, 2130969647
    };
    checkableAttrs = new int[] {
        2130970024
    };
    // Same as dialogNoTitleAttrs plus one final id, which is also the only entry of
    // checkableAttrs.
    dialogAttrs = new int[] {
        16842930, 16843256, 2130969093, 2130969094, 2130970024
    };
    dialogNoTitleAttrs = new int[] {
        16842930, 16843256, 2130969093, 2130969094
    };
    pickerAttrs = new int[] {
        16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
        16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129,
        2130968632, 2130968634, 2130969023, 2130969027, 2130969078, 2130969080, 2130969203,
        2130969247, 2130969252, 2130969285, 2130969317, 2130969328, 2130969599, 2130969627,
        2130969721, 2130969739, 2130969769, 2130969830, 2130969966, 2130970045
    };
    listAttrs = new int[] {
        16843239, 2130969279, 2130969600
    };
    seekBarAttrs = new int[] {
        16843039, 16843040, 2130969482, 2130969486
    };
    switchAttrs = new int[] {
        16842994, 16843062, 2130968627, 2130969515, 2130969718, 2130969747, 2130970019
    };
    // Holds exactly the same ids, in the same order, as tabLayoutAttrs, but the two are separate
    // array objects.
    tabAttrs = new int[] {
        16843247, 16843248, 16843249, 16843627, 16843628,
        2130969038, 2130969831, 2130969832, 2130969840, 2130969841
    };
    tabLayoutAttrs = new int[] {
        16843247, 16843248, 16843249, 16843627, 16843628,
        2130969038, 2130969831, 2130969832, 2130969840, 2130969841
    };
  }
}
