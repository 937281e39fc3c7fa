// Stands in for Jetpack Compose UI's AlignmentLinesOwner: a measured node whose alignment lines
// its parent gathers.
package androidx.compose.ui.node;

public interface AlignmentLinesOwner {
    boolean isPlaced();

    AlignmentLines getAlignmentLines();

    /** Lays the children out again, which brings dirty alignment lines up to date. */
    void layoutChildren();

    NodeCoordinator getInnerCoordinator();
}
