// Stands in for Jetpack Compose UI's AlignmentLines: the alignment lines an owner gathers from its
// children, each at its position in the owner. Nothing is placed here, so a position keeps its
// value on the way up the coordinators.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.AlignmentLine;

import java.util.HashMap;
import java.util.Map;

public abstract class AlignmentLines {
    public final AlignmentLinesOwner alignmentLinesOwner;
    public boolean dirty = true;
    public final Map<AlignmentLine, Integer> alignmentLineMap = new HashMap<>();

    protected AlignmentLines(AlignmentLinesOwner alignmentLinesOwner) {
        this.alignmentLinesOwner = alignmentLinesOwner;
    }

    /** The lines the coordinator's own layout reports. */
    public abstract Map<AlignmentLine, Integer> getAlignmentLinesMap(NodeCoordinator coordinator);

    public abstract int getPositionFor(NodeCoordinator coordinator, AlignmentLine alignmentLine);

    /** A line found again merges with the position already gathered, as the line says. */
    public void addAlignmentLine(AlignmentLine alignmentLine, int initialPosition, NodeCoordinator initialCoordinator) {
        int position = initialPosition;
        NodeCoordinator coordinator = initialCoordinator.wrappedBy;
        while (coordinator != null && coordinator != alignmentLinesOwner.getInnerCoordinator()) {
            if (getAlignmentLinesMap(coordinator).containsKey(alignmentLine)) {
                position = getPositionFor(coordinator, alignmentLine);
            }
            coordinator = coordinator.wrappedBy;
        }
        Integer gathered = alignmentLineMap.get(alignmentLine);
        alignmentLineMap.put(alignmentLine, gathered == null ? position : alignmentLine.merge(gathered, position));
    }
}
