/*
 * Mutable holder of a listener plus the anchor and expanded views that sheet dialogs attach to.
 */
package app.player3;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class AnchorContainer {
    public Function2 listener;
    public View anchorView;
    public View expandedView;
}
