/*
 * Click listener for show header buttons that calls the holder's onPlayToggleClicked callback. The
 * index selects a branch, but both branches run the same call, so every index behaves the same.
 */
package app.dalvalix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ShowHeaderViewHolder holder;

    public ToggleClickListener(ShowHeaderViewHolder showHeaderViewHolder, int index) {
        this.caseIndex = index;
        this.holder = showHeaderViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        ShowHeaderViewHolder holder = this.holder;
        switch (index) {
            case 0:
                // The holder is checked for null before its callback field is read.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.onPlayToggleClicked.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.onPlayToggleClicked.invoke();
                break;
        }
    }
}
