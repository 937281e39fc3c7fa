/*
 * RecyclerView holder for a row with a label, an image button and a title button, reached through
 * an ItemBinding that findBinding rebuilds by id on every call. The constructor formats the label
 * from a string resource around the platform name. It gives the image button the click listener
 * and the title button a ViewClickHandler built with this holder. updateState later toggles the
 * extraE label and the title button, and a missing child view makes findBinding throw.
 */
package app.ui.holder;

import app.routing.ViewClickHandler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemBinding;
import app.databinding.ListItemBinding;

import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class UnlockViewHolder extends RecyclerView.ViewHolder {

    public final View.OnClickListener clickListener;
    public final Function0 callback;
    public final View rootView;

    public UnlockViewHolder(View rootView, int platformNameRes, View.OnClickListener clickListener, Function0 callback) {
        super(rootView);
        this.rootView = rootView;
        this.clickListener = clickListener;
        this.callback = callback;

        ItemBinding itemBinding = findBinding();
        ListItemBinding listItem = (ListItemBinding) itemBinding.extra;
        TextView text = (TextView) (listItem).textA;
        Context context = this.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Context context2 = this.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        String string = context.getString(2132083504, context2.getString(platformNameRes));
        text.setText(string);
        ((ImageButton) listItem.extraD).setOnClickListener(clickListener);
        ((ImageButton) listItem.extraD).setSelected(false);
        ((Button) itemBinding.title).setOnClickListener(new ViewClickHandler(this, 13));
    }

    /**
     * isPremium shows or hides the extraE label, and canUnlock shows or hides the title button.
     * GONE removes them from layout rather than leaving a blank space. The image button is reset
     * to unselected on every call, whatever the flags are.
     */
    public final void updateState(boolean isPremium, boolean canUnlock) {
        ItemBinding itemBinding = findBinding();
        ListItemBinding listItem = (ListItemBinding) itemBinding.extra;
        TextView unlockedText = (TextView) listItem.extraE;
        Intrinsics.checkNotNullExpressionValue(unlockedText, "unlockedLabel");
        unlockedText.setVisibility(isPremium ? View.VISIBLE : View.GONE);
        ((ImageButton) listItem.extraD).setSelected(false);
        Button unlockAllButton = (Button) itemBinding.title;
        Intrinsics.checkNotNullExpressionValue(unlockAllButton, "unlockAllButton");
        unlockAllButton.setVisibility(canUnlock ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up the two child ids in turn and binds the first as a ListItemBinding. id holds
     * whichever lookup failed, so the exception names it. rootView must be a ConstraintLayout.
     * Each call repeats the lookups instead of caching them.
     */
    public final ItemBinding findBinding() {
        View rootView = this.rootView;
        int id = 2131428987;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            ListItemBinding listItemBind = ListItemBinding.bind(view);
            id = 2131429039;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 != null) {
                return new ItemBinding((ConstraintLayout) rootView, listItemBind, (Button) view2, 3);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
