package dialogs

import android.view.ViewGroup

/**
 * The size of an info dialog, as dimension resources: its width, the room it keeps from the
 * edges of its anchor, and its distance from the view it points at; its height is a pixel size
 * or a layout constant (WRAP_CONTENT, MATCH_PARENT). A null resource leaves that measure to the
 * dialog's layout.
 */
class DialogSize(
    @JvmField val widthRes: Int?,
    @JvmField val edgeMarginRes: Int?,
    @JvmField val targetMarginRes: Int?,
    @JvmField val height: Int?,
) {
    /** For the Java callers: a set bit 3 of defaults leaves the height to wrap the content. */
    constructor(widthRes: Int?, edgeMarginRes: Int?, targetMarginRes: Int?, height: Int?, defaults: Int) :
        this(widthRes, edgeMarginRes, targetMarginRes, if (defaults and 8 != 0) ViewGroup.LayoutParams.WRAP_CONTENT else height)
}
