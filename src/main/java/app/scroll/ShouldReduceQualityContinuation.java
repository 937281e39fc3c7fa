package app.scroll;

import android.view.View;

import app.dialogs.SheetDialog;
import app.player3.PlayerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The player fragment's listener on the shared anchor container: when the collapsed or expanded
 * player swaps the anchor, an open reminder sheet moves to the new one.
 */
public final class ShouldReduceQualityContinuation extends Lambda implements Function2 {
    public final PlayerFragment fragment;
    public final int id;

    public ShouldReduceQualityContinuation(PlayerFragment fragment, int id) {
        super(2);
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final Object invoke(Object anchorView, Object expandedView) {
        SheetDialog sheetDialog = this.fragment.sheetDialog;
        if (sheetDialog != null) {
            sheetDialog.expandedView = (View) expandedView;
            sheetDialog.setAnchorView((View) anchorView);
        }
        return Unit.INSTANCE;
    }
}
