/*
 * Wraps a track row and builds a new FooterBinder from the row's children each time createBinding
 * is called.
 */
package app.playlist4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import itembinding.FooterBinder;

import androidx.recyclerview.widget.RecyclerView;

public final class TrackItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Hides the superclass field of the same name; the constructor sets both to the same view.
     */
    public final View itemView;

    // Child views are looked up by raw resource id; missing ones are not checked here.
    public final FooterBinder createBinding() {
        View view = this.itemView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427765);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131427771);
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131427774);
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131427775);
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131427842);
        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131427843);
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131427991);
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131427992);
        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131427993);
        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131428546);
        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131428547);
        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131428895);
        // Of the twelve lookups, FooterBinder receives the root, the ImageView at 2131427771, the
        // TextViews at 2131427775, 2131427843, 2131427993 and 2131428547, and the ImageView at
        // 2131428895, in that argument order. Any of these can be null if the layout lacks it.
        return new FooterBinder(view, imageView, textView2, textView3, textView4, textView5, imageView4);
    }

    public TrackItemViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
