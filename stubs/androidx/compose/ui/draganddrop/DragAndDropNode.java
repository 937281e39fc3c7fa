// Stands in for Jetpack Compose ui's DragAndDropNode: the modifier node that passes a drag
// session on to the drag-and-drop target under the pointer. The library types the two links as
// DragAndDropTarget and DragAndDropModifierNode; the app's lowered copy of the node's end-of-drag
// walk reads them as nodes (the shrinker narrowed them to the one class that implements both),
// so they are nodes here.
package androidx.compose.ui.draganddrop;

import androidx.compose.ui.Modifier;

public class DragAndDropNode extends Modifier.Node {
    public DragAndDropNode thisDragAndDropTarget;
    public DragAndDropNode lastChildDragAndDropModifierNode;
}
