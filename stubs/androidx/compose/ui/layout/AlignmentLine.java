// Stands in for Jetpack Compose UI's AlignmentLine: a line, such as a text baseline, that a layout
// reports to its parent, and how two positions of it from different children merge.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function2;

public abstract class AlignmentLine {
    public final Function2<Integer, Integer, Integer> merger;

    protected AlignmentLine(Function2<Integer, Integer, Integer> merger) {
        this.merger = merger;
    }

    public final int merge(int position1, int position2) {
        return merger.invoke(position1, position2);
    }
}
