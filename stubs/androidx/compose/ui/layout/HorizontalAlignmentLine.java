// Stands in for Jetpack Compose UI's HorizontalAlignmentLine: an alignment line across the layout,
// such as a text baseline, given by its y position.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function2;

public final class HorizontalAlignmentLine extends AlignmentLine {
    public HorizontalAlignmentLine(Function2<Integer, Integer, Integer> merger) {
        super(merger);
    }
}
