/*
 * Forwards a tap on a show header's channel name to the holder's onChannelNameClicked callback,
 * passing the id captured at construction as a boxed Long.
 */
package app.dalvalix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelNameClickListener implements View.OnClickListener {
    public final ShowHeaderViewHolder holder;
    public final long showId;

    public ChannelNameClickListener(ShowHeaderViewHolder showHeaderViewHolder, long showId) {
        this.holder = showHeaderViewHolder;
        this.showId = showId;
    }

    @Override
    public final void onClick(View view) {
        ShowHeaderViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Boxing is needed because the callback is a generic Function1 that takes an Object.
        Long boxedId = Long.valueOf(this.showId);
        holder.onChannelNameClicked.invoke(boxedId);
    }
}
