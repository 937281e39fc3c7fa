/*
 * Holder for an action row that keeps the row's root view and two no-argument callbacks.
 * PlaylistsAdapter passes in its playlist click and long-click callbacks, and ActionClickListener
 * instances receive this holder.
 */
package app.playlist.ui;

import android.view.View;

public final class PlaylistActionHolder extends BaseViewHolder {
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;
    public final View rootView;

    public PlaylistActionHolder(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, View view) {
        super(view);
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.rootView = view;
    }
}
