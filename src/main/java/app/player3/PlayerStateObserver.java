/*
 * Turns updates from PlayerViewModel into UI changes on PlayerFragment, with id picking the
 * behaviour. With id 0 the value is a PlayerSlideInfo, and its visibility and slide offset decide
 * which of the fragment's two containers is shown. Exactly one container is visible, except that
 * an offset of -1 leaves both unchanged. Any other id treats the value as a PlayerUiState: it is
 * forwarded to PlayerFragment.handleEvent and, on Idle, the reminder sheet is closed and
 * forgotten. Each call returns Unit.
 */
package app.player3;

import android.view.View;

import app.databinding.FragmentHostBinding;
import app.dialogs.SheetDialog;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.player.Idle;
import app.player.PlayerUiState;
import app.player.slide.PlayerSlideInfo;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerStateObserver extends Lambda implements Function1 {
    /**
     * 0 selects slide handling and every other value selects state handling, so PlayerFragment's
     * id 1 lands in the default branch.
     */
    public final int id;
    public final PlayerFragment fragment;

    public PlayerStateObserver(PlayerFragment playerFragment, int i) {
        super(1);
        this.id = i;
        this.fragment = playerFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        boolean collapsedVisible;
        boolean expandedVisible = true;
        Unit unit = Unit.INSTANCE;
        PlayerFragment playerFragment = this.fragment;
        switch (this.id) {
            case 0:
                PlayerSlideInfo playerSlideInfo = (PlayerSlideInfo) obj;
                KProperty[] properties = PlayerFragment.PROPERTIES;
                playerFragment.getClass();
                FragmentHostBinding fragmentHostBinding = (FragmentHostBinding) playerFragment.binding.getValue(playerFragment, PlayerFragment.PROPERTIES[0]);
                // Ordinals 0 and 1 hide the expanded container, 2 shows it, and 3 decides by
                // offset. Any other value throws NoWhenBranchMatchedException.
                int ordinal = playerSlideInfo.visibility.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        float offset = playerSlideInfo.offset;
                        // An offset of -1 leaves both containers as they are and returns early.
                        if (offset == -1.0f) {
                            return unit;
                        }
                        // For ordinal 3 the expanded container shows only for offsets strictly
                        // between 0.005 and 1. So 0.5 shows it, while 0.005, 1.0 or NaN fall back
                        // to the collapsed one.
                        if (!(offset < 1.0f) || !(offset > 0.005f)) {
                            expandedVisible = false;
                        }
                    }
                } else {
                    expandedVisible = false;
                }
                View view = fragmentHostBinding.fragmentTop;
                Intrinsics.checkNotNullExpressionValue(view, "collapsedPlayerContainer");
                if (expandedVisible) {
                    collapsedVisible = false;
                } else {
                    collapsedVisible = true;
                }
                // The two containers always take opposite visibilities: VISIBLE (0) for one and
                // GONE (8) for the other.
                view.setVisibility(collapsedVisible ? 0 : 8);
                View view2 = fragmentHostBinding.fragmentBottom;
                Intrinsics.checkNotNullExpressionValue(view2, "expandedPlayerContainer");
                view2.setVisibility(expandedVisible ? 0 : 8);
                break;
            default:
                PlayerUiState playerStatus = (PlayerUiState) obj;
                Intrinsics.checkNotNull(playerStatus);
                // handleEvent runs first for every state. On Idle the sheet is then closed and the
                // reference cleared, so the next ShowStartsSoon builds a fresh dialog.
                PlayerFragment.handleEvent(playerFragment, playerStatus);
                if (playerStatus instanceof Idle) {
                    SheetDialog sheetDialog = playerFragment.sheetDialog;
                    if (sheetDialog != null) {
                        sheetDialog.close();
                    }
                    playerFragment.sheetDialog = null;
                }
                break;
        }
        return unit;
    }
}
