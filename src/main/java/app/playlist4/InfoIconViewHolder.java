/*
 * Holds a list row view together with the click handler passed in; the MultiClickListener is kept
 * only as a plain View.OnClickListener.
 */
package app.playlist4;

import android.view.View;

import app.fragment.factory.MultiClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoIconViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final View itemView;
    public final View.OnClickListener infoIconClickHandler;

    public InfoIconViewHolder(View view, MultiClickListener multiClickListener) {
        super(view);
        // A null listener fails here with an exception naming infoIconClickHandler.
        Intrinsics.checkNotNullParameter(multiClickListener, "infoIconClickHandler");
        this.itemView = view;
        this.infoIconClickHandler = multiClickListener;
    }
}
