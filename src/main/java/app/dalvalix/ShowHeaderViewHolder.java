/*
 * Row holder for the show header that keeps the channel-name and play-toggle callbacks;
 * ChannelNameClickListener and ToggleClickListener read these fields when their views are tapped.
 * Both callbacks are null-checked at construction. The view goes to RecyclerView.ViewHolder as
 * itemView, which HeaderImageLayoutListener passes to Glide.
 */
package app.dalvalix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ShowHeaderViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onChannelNameClicked;
    public final Function0 onPlayToggleClicked;

    public ShowHeaderViewHolder(View view, RadioShowDetailsCallbacks radioShowDetailsCallbacks, RadioShowDetailsActions radioShowDetailsActions) {
        super(view);
        Intrinsics.checkNotNullParameter(radioShowDetailsCallbacks, "onChannelNameClicked");
        Intrinsics.checkNotNullParameter(radioShowDetailsActions, "onPlayToggleClicked");
        this.onChannelNameClicked = radioShowDetailsCallbacks;
        this.onPlayToggleClicked = radioShowDetailsActions;
    }
}
