package P;

import android.view.View;

import com.obrezo.app.ui.player.CollapsedPlayerFragment;

import app.player.slide.PlayerSlideInfo;
import app.player.slide.PlayerVisibility;
import app.player3.AnchorContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A fragment's callback over one of its views; kind picks the role. Kind 9 follows the player's
 * slide for the collapsed player: while the player sits collapsed, the collapsed player's view is
 * where show reminders open, as the expanded player's card is while it is expanded.
 */
public final class FragmentViewCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object fragment;
    public final Object view;

    public FragmentViewCallback(int kind, Object fragment, Object view) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerSlideInfo slideInfo = (PlayerSlideInfo) obj;
        // A null slide info (no slide seen yet) leaves the anchor as it is.
        if (slideInfo != null && slideInfo.visibility == PlayerVisibility.COLLAPSED) {
            AnchorContainer anchorContainer = ((CollapsedPlayerFragment) fragment).playerPresenter;
            View anchor = (View) view;
            anchorContainer.anchorView = anchor;
            anchorContainer.expandedView = null;
            if (anchorContainer.listener != null) {
                anchorContainer.listener.invoke(anchor, null);
            }
        }
        return Unit.INSTANCE;
    }
}
