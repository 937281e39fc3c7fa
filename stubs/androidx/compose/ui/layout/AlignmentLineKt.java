// Stands in for Jetpack Compose UI's AlignmentLine.kt facade: the first text baseline, which
// merges to the topmost of its children's.
package androidx.compose.ui.layout;

public final class AlignmentLineKt {
    private AlignmentLineKt() {}

    private static final HorizontalAlignmentLine FirstBaseline = new HorizontalAlignmentLine(Math::min);

    public static HorizontalAlignmentLine getFirstBaseline() {
        return FirstBaseline;
    }
}
