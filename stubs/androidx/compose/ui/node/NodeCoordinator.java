// Stands in for Jetpack Compose UI's NodeCoordinator: the coordinates of one stage of a layout
// node's modifier chain.
package androidx.compose.ui.node;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class NodeCoordinator implements LayoutCoordinates {
    public final LayoutNode layoutNode;
    /** The coordinator of the stage outside this one, up to the node's outer one. */
    public NodeCoordinator wrappedBy;
    /** Set when the node was not placed as its layer drew, so the layer draws again once it is. */
    public boolean lastLayerDrawingWasSkipped;

    /** A state read while drawing changed: the layer that drew it must draw again. */
    public static final Function1<NodeCoordinator, Unit> onCommitAffectingLayer = coordinator -> {
        coordinator.invalidateLayer();
        return Unit.INSTANCE;
    };

    protected NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /**
     * Whether what this stage draws can't be seen; with no graphics layers here only the stages
     * outside it could hide it.
     */
    public boolean isTransparent() {
        return wrappedBy != null && wrappedBy.isTransparent();
    }

    @Override
    public boolean isAttached() {
        return layoutNode.isAttached();
    }

    /** This stage keeps no layer of its own, so the stage outside it draws again. */
    public void invalidateLayer() {
        if (wrappedBy != null) {
            wrappedBy.invalidateLayer();
        }
    }

    /** Draws this stage's draw modifiers; the stand-in renders nothing, so there is none to run. */
    public void drawContainedDrawModifiers(Canvas canvas, GraphicsLayer graphicsLayer) {
    }
}
