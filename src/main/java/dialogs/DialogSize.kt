package dialogs

import android.view.ViewGroup

/**
 * The size of an info dialog, as dimension resources: the arrow's resource, the room it keeps
 * from the edges of its anchor, and its distance from the view it points at; its height is a
 * pixel size or a layout constant (WRAP_CONTENT, MATCH_PARENT). A null resource leaves that
 * measure to the dialog's layout. The tip draws no arrow: it is a plain box as wide as its
 * anchor less the edge margins, the text wrapping within it.
 */
class DialogSize(
    arrowRes: Int?,
    @JvmField val edgeMarginRes: Int?,
    @JvmField val targetMarginRes: Int?,
    @JvmField val height: Int?,
) {
    /** For the Java callers: a set bit 3 of defaults leaves the height to wrap the content. */
    constructor(arrowRes: Int?, edgeMarginRes: Int?, targetMarginRes: Int?, height: Int?, defaults: Int) :
        this(arrowRes, edgeMarginRes, targetMarginRes, if (defaults and 8 != 0) ViewGroup.LayoutParams.WRAP_CONTENT else height)
}
