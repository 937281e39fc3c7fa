// Stands in for Jetpack Compose ui's DragAndDropEvent: the platform drag event a drag-and-drop
// target is handed.
package androidx.compose.ui.draganddrop;

import android.view.DragEvent;

public final class DragAndDropEvent {
    public final DragEvent dragEvent;

    public DragAndDropEvent(DragEvent dragEvent) {
        this.dragEvent = dragEvent;
    }
}
