package app.playlist.ui;

import android.view.View;

/**
 * Holds the two callbacks handed in at creation; the adapter's bind step wires its buttons through
 * ActionClickListener using this holder.
 */
public final class PlaylistActionHolder extends BaseViewHolder {
    public final Rd.a_2 onPrimaryClick;
    public final Rd.a_2 onSecondaryClick;
    public final View rootView;

    public PlaylistActionHolder(Rd.a_2 function0, Rd.a_2 function02, View view) {
        super(view);
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.rootView = view;
    }
}
