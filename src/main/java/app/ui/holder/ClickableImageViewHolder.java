/*
 * RecyclerView holder for a square clickable view. It sets a content description from a string
 * resource, gives the view an image resource when it is an ImageView, and attaches a
 * ViewClickHandler built with this holder. It also sizes the view to size by size.
 */
package app.ui.holder;

import app.routing.ViewClickHandler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickableImageViewHolder extends RecyclerView.ViewHolder {

    public final Function0 clickHandler;
    public final int imageSize;
    public final View rootView;

    public ClickableImageViewHolder(View rootView, int size, int imageSize, Function0 clickHandler) {
        super(rootView);
        Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        this.rootView = rootView;
        this.imageSize = imageSize;
        this.clickHandler = clickHandler;

        Context context = this.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        rootView.setContentDescription(context.getString(2132083803));
        // The image is set only when the root really is an ImageView. Any other view keeps its
        // content.
        ImageView imageView = this.rootView instanceof ImageView ? (ImageView) this.rootView : null;
        if (imageView != null) {
            imageView.setImageResource(2131231922);
        }
        this.rootView.setOnClickListener(new ViewClickHandler(this, 14));

        // The view must already carry layout params, as it does when inflated with a parent. Both
        // width and height take size.
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        rootView.setLayoutParams(lp);
    }
}
