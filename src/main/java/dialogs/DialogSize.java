package dialogs;

import android.view.ViewGroup;

/**
 * The size of an info dialog, as dimension resources: its width, the room it keeps from the
 * edges of its anchor, and its distance from the view it points at; its height is a pixel size
 * or a layout constant (WRAP_CONTENT, MATCH_PARENT). A null resource leaves that measure to the
 * dialog's layout.
 */
public final class DialogSize {
    public final Integer widthRes;
    public final Integer edgeMarginRes;
    public final Integer targetMarginRes;
    public final Integer height;

    public DialogSize(Integer widthRes, Integer edgeMarginRes, Integer targetMarginRes, Integer height) {
        this.widthRes = widthRes;
        this.edgeMarginRes = edgeMarginRes;
        this.targetMarginRes = targetMarginRes;
        this.height = height;
    }

    /** For the Java callers: a set bit 3 of defaults leaves the height to wrap the content. */
    public DialogSize(Integer widthRes, Integer edgeMarginRes, Integer targetMarginRes, Integer height, int defaults) {
        this(widthRes, edgeMarginRes, targetMarginRes, (defaults & 8) != 0 ? Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT) : height);
    }
}
