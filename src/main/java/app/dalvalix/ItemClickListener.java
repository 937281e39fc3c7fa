/*
 * Sends a click on a show row to one of the ShowViewHolder's callbacks, chosen by the click type
 * fixed at construction. Types 0 and 1 both call onPlayToggleClicked, 2 calls onItemClicked, and
 * any other value calls onFollowClicked, each with the stored show. A null show makes the click do
 * nothing. A null holder throws from the Kotlin null check before the show is examined.
 */
package app.dalvalix;

import android.view.View;

import app.schedule.Show;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Read on every click. A value without its own case goes to the follow callback.
     */
    public final int $clickType;
    public final Show item;
    public final ShowViewHolder holder;

    public ItemClickListener(Show item, ShowViewHolder holder, int clickType) {
        this.$clickType = clickType;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch ($clickType) {
            case 0:
                {
                    ShowViewHolder recommendedHolder = this.holder;
                    Intrinsics.checkNotNullParameter(recommendedHolder, "this$0");
                    Show item = this.item;
                    // The show is null when the bound event had none, and the click is then
                    // ignored.
                    if (item != null) {
                        recommendedHolder.onPlayToggleClicked.invoke(item);
                    }
                    return;
                }
            case 1:
                {
                    ShowViewHolder followedHolder = this.holder;
                    Intrinsics.checkNotNullParameter(followedHolder, "this$0");
                    Show item = this.item;
                    if (item != null) {
                        followedHolder.onPlayToggleClicked.invoke(item);
                    }
                    return;
                }
            case 2:
                {
                    ShowViewHolder showHolder = this.holder;
                    Intrinsics.checkNotNullParameter(showHolder, "this$0");
                    Show item = this.item;
                    if (item != null) {
                        showHolder.onItemClicked.invoke(item);
                    }
                    return;
                }
            default:
                {
                    ShowViewHolder programHolder = this.holder;
                    Intrinsics.checkNotNullParameter(programHolder, "this$0");
                    Show item = this.item;
                    if (item != null) {
                        programHolder.onFollowClicked.invoke(item);
                    }
                    return;
                }
        }
    }
}
