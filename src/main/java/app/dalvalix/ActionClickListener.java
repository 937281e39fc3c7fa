/*
 * Routes a click on a show row to one of two callbacks held by a ShowActions owner, chosen by the
 * clickType given at construction. Type 0 passes the show from the ShowState to onShowClicked, and
 * any other value passes it to onActionClicked. Both paths check the owner and the state for null
 * first. The listener keeps no state beyond its three final fields.
 */
package app.dalvalix;

import android.view.View;

import shows.ShowActions;

import app.belletix.ShowState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    public final int clickType;
    public final ShowActions owner;
    public final ShowState showState;

    public ActionClickListener(ShowActions owner, ShowState showState, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
        this.showState = showState;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so 1, 2 or a negative value all fall to the default branch and reach
        // onActionClicked.
        switch (this.clickType) {
            case 0:
                ShowActions ownerClick = this.owner;
                Intrinsics.checkNotNullParameter(ownerClick, "this$0");
                ShowState stateClick = this.showState;
                Intrinsics.checkNotNullParameter(stateClick, "$showWithState");
                Function1 actionClick = (Function1) ownerClick.onShowClicked;
                actionClick.invoke(stateClick.show);
                return;
            default:
                ShowActions owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                ShowState state2 = this.showState;
                Intrinsics.checkNotNullParameter(state2, "$showWithState");
                Function1 action2 = (Function1) owner2.onActionClicked;
                action2.invoke(state2.show);
        }
    }
}
