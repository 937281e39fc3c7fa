/*
 * Row holder for the show actions row. It stores the follow-toggle and share callbacks it is given
 * and null-checks both at construction. The constructor takes the concrete
 * RadioShowDetailsCallbacks and RadioShowDetailsActions types but stores them as plain Function1
 * and Function0.
 */
package app.dalvalix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ShowActionsViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onFollowToggle;
    public final Function0 onShareClicked;

    public ShowActionsViewHolder(View view, RadioShowDetailsCallbacks radioShowDetailsCallbacks, RadioShowDetailsActions radioShowDetailsActions) {
        super(view);
        Intrinsics.checkNotNullParameter(radioShowDetailsCallbacks, "onFollowToggle");
        Intrinsics.checkNotNullParameter(radioShowDetailsActions, "onShareClicked");
        this.onFollowToggle = radioShowDetailsCallbacks;
        this.onShareClicked = radioShowDetailsActions;
    }
}
