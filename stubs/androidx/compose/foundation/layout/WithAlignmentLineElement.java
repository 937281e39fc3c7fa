// Stands in for Jetpack Compose foundation's WithAlignmentLineElement: the modifier that places a
// child of a Row by an alignment line, such as a text's first baseline.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;

public final class WithAlignmentLineElement implements Modifier.Element {
    public final AlignmentLine alignmentLine;

    public WithAlignmentLineElement(AlignmentLine alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WithAlignmentLineElement
                && alignmentLine.equals(((WithAlignmentLineElement) other).alignmentLine);
    }

    @Override
    public int hashCode() {
        return alignmentLine.hashCode();
    }
}
