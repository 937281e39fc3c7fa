/*
 * Footer row of the playlist list. The constructor stores the view and the callbacks first, then
 * uses bindViews to find three nested child layouts. It sets the label text from string resources
 * and shows the unlocked label. It attaches the given listener to the image button. It routes the
 * container and title clicks to onFirstAction, and the extra button to onSecondAction, through
 * ActionClickListener. bindViews fails with an exception naming the first child ID that cannot be
 * found.
 */
package app.playlist.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.ContainerBinding;
import app.databinding.ItemBinding;
import app.databinding.ListItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PlaylistFooterViewHolder extends ViewHolder {
    public final View.OnClickListener onClickListener;
    /**
     * May be null; a click then does nothing, because ActionClickListener skips null actions.
     */
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final View view;

    public PlaylistFooterViewHolder(View view, View.OnClickListener onClickListener, Function0 onFirstAction, Function0 onSecondAction) {
        super(view);
        this.view = view;
        this.onClickListener = onClickListener;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        // Must run after this.view is set, because bindViews reads it.
        ListItemBinding listItemBinding = bindViews();
        ListItemBinding contentBinding = (ListItemBinding) listItemBinding.textA;
        TextView textView = (TextView) contentBinding.textA;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Context argumentContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(argumentContext, "getContext(...)");
        // Formats one string resource with another string resource as its argument.
        textView.setText(context.getString(2132083504, argumentContext.getString(2132083487)));
        TextView unlockedLabel = (TextView) contentBinding.extraE;
        Intrinsics.checkNotNullExpressionValue(unlockedLabel, "unlockedLabel");
        // 0 is View.VISIBLE, so the label always shows in the footer.
        unlockedLabel.setVisibility(0);
        ImageButton imageButton = (ImageButton) contentBinding.extraD;
        imageButton.setOnClickListener(onClickListener);
        // The button starts unselected.
        imageButton.setSelected(false);
        ((RelativeLayout) ((ContainerBinding) listItemBinding.extraD).container).setOnClickListener(new ActionClickListener(this, 0));
        ItemBinding itemBinding = (ItemBinding) listItemBinding.extraE;
        // The title gets index 1, which ActionClickListener maps to the same onFirstAction as the
        // container's index 0. The extra button next gets index 2, which maps to onSecondAction.
        itemBinding.title.setOnClickListener(new ActionClickListener(this, 1));
        ((ImageButton) itemBinding.extra).setOnClickListener(new ActionClickListener(this, 2));
    }

    public final ListItemBinding bindViews() {
        View view = this.view;
        // Tracks the ID being looked up, so the error names the first missing one. For example, if
        // the container is found but the item is not, the message names the second ID.
        int i = 2131427961;
        View containerRoot = ViewBindings.findChildViewById(view, 2131427961);
        if (containerRoot != null) {
            ContainerBinding containerBinding = ContainerBinding.bindRelative(containerRoot);
            i = 2131428932;
            View itemRoot = ViewBindings.findChildViewById(view, 2131428932);
            if (itemRoot != null) {
                ItemBinding itemBinding = ItemBinding.bind(itemRoot);
                i = 2131428987;
                View listItemRoot = ViewBindings.findChildViewById(view, 2131428987);
                if (listItemRoot != null) {
                    return new ListItemBinding((LinearLayout) view, containerBinding, itemBinding, ListItemBinding.bind(listItemRoot), 2);
                }
            }
        }
        // Reached if any of the three lookups returns null, since each success path nests inside
        // the previous one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
