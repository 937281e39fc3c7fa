/*
 * RecyclerView holder that finds a row's text view and image button by id. The text is a formatted
 * string resource that wraps the string named by textRes. The button gets the given click listener
 * and starts unselected. If either view is missing, the constructor throws a NullPointerException
 * that names the missing id's resource.
 */
package app.ui.holder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {

    public final View.OnClickListener clickListener;
    public final View rootView;

    public TextImageViewHolder(View rootView, int textRes, View.OnClickListener clickListener) {
        super(rootView);
        this.rootView = rootView;
        this.clickListener = clickListener;

        // id is reassigned before each lookup, so the failure message below names whichever view
        // was not found.
        int id = 2131428056;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
            id = 2131428103;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                ImageButton imageButton = (ImageButton) view;
                // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                ConstraintLayout root = (ConstraintLayout) rootView;
                Context context = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Context context2 = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                String string = context.getString(2132083671, context2.getString(textRes));
                text.setText(string);
                imageButton.setOnClickListener(clickListener);
                imageButton.setSelected(false);
                return;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
