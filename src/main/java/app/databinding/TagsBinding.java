/*
 * Holds a LinearLayout root with an image button and a flow layout of tags, and implements both
 * HasView and ViewBinding with one root. bind delegates to the playlist tag selector's bind
 * function and casts what it returns, so a result of any other type throws ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.nex3z.flowlayout.FlowLayout;

import androidx.viewbinding.ViewBinding;

import app.viewholder.HasView;

public final class TagsBinding implements HasView, ViewBinding {
    public final LinearLayout root;

    public final ImageButton button;

    public final FlowLayout flowLayout;

    public TagsBinding(LinearLayout root, ImageButton button, FlowLayout flowLayout) {
        this.root = root;
        this.button = button;
        this.flowLayout = flowLayout;
    }

    @Override
    public final View getView() {
        return root;
    }

    // The Kotlin screens bind through the view binding delegate, which asks for the root.
    @Override
    public final View getRoot() {
        return getView();
    }

    public static TagsBinding bind(View rootView) {
        return (TagsBinding) app.playlist.ui.TagSelectorBindFunction.BIND.invoke(rootView);
    }
}
