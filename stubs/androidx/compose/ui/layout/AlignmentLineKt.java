// Stands in for Jetpack Compose UI's AlignmentLine.kt facade: the text baselines, which merge to
// the topmost (first) or bottommost (last) of their children's.
package androidx.compose.ui.layout;

public final class AlignmentLineKt {
    private AlignmentLineKt() {}

    private static final HorizontalAlignmentLine FirstBaseline = new HorizontalAlignmentLine(Math::min);
    private static final HorizontalAlignmentLine LastBaseline = new HorizontalAlignmentLine(Math::max);

    public static HorizontalAlignmentLine getFirstBaseline() {
        return FirstBaseline;
    }

    public static HorizontalAlignmentLine getLastBaseline() {
        return LastBaseline;
    }
}
