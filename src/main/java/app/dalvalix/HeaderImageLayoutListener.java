/*
 * Loads a show header image with Glide once the target view has been laid out, so the requested
 * image URL can be sized to the view's real width. The listener removes itself on the first layout
 * change, so each registration triggers exactly one load.
 */
package app.dalvalix;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import app.model2.ImageSet;

import app.belletix.HeaderBannerInfo;

import app.databinding.ToolbarBinding;

import app.format.ContentAvailabilityFormatter;

public final class HeaderImageLayoutListener implements View.OnLayoutChangeListener {
    public final ShowHeaderViewHolder holder;
    public final HeaderBannerInfo show;
    public final ToolbarBinding binding;

    public HeaderImageLayoutListener(ShowHeaderViewHolder showHeaderViewHolder, HeaderBannerInfo headerBannerInfo, ToolbarBinding toolbarBinding) {
        this.holder = showHeaderViewHolder;
        this.show = headerBannerInfo;
        this.binding = toolbarBinding;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener is removed first so that later layout passes do not reload the image.
        view.removeOnLayoutChangeListener(this);
        // Glide.with(View) ties the request to the holder's item view and its lifecycle.
        RequestManager requestManager = Glide.with(this.holder.itemView);
        List list = ImageSet.imageKeyOrder;
        String imageTemplate = this.show.imageTemplate;
        // The width is read after layout, when it reflects the measured size rather than the 0 a
        // view has before layout.
        requestManager.load(ContentAvailabilityFormatter.formatImageUrl(view.getWidth(), imageTemplate)).into((ImageView) this.binding.image);
    }
}
