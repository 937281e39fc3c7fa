/*
 * Keeps a show row's view together with the three callbacks that ItemClickListener invokes for
 * row, follow and play-toggle clicks. The constructor rejects any null callback with the Kotlin
 * null check, so listeners reading these fields can call them without a null test.
 */
package app.dalvalix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

public final class ShowViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onItemClicked;
    public final Function1 onFollowClicked;
    public final Function1 onPlayToggleClicked;

    public ShowViewHolder(View view, DalvaLixCallbacks onItemClicked, DalvaLixCallbacks onFollowClicked, DalvaLixCallbacks onPlayToggleClicked) {
        super(view);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onFollowClicked, "onFollowClicked");
        Intrinsics.checkNotNullParameter(onPlayToggleClicked, "onPlayToggleClicked");
        this.onItemClicked = onItemClicked;
        this.onFollowClicked = onFollowClicked;
        this.onPlayToggleClicked = onPlayToggleClicked;
    }
}
