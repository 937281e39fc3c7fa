/*
 * Builds a half-interstitial in-app view. It picks a tablet layout when the notification's u flag
 * is set and the device is a tablet, and the standard layout otherwise. It fills the frame with a
 * fixed color and colors the inner container from the notification. For orientation 1 or 2 it
 * registers a HalfInterstitialLayoutListener (mode 0 or 1) on the container's tree observer. The
 * image gets the orientation's media bitmap and a click action; the close button gets its own
 * click action and is shown only when the notification's o flag is set.
 */
package app.inapp;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.inapp.CTInAppBaseFullFragment;
import com.clevertap.android.sdk.inapp.CTInAppNotificationMedia;

public class HalfInterstitialFragment extends CTInAppBaseFullFragment
{
    public RelativeLayout container;
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        View inflate;
        if (this.inAppNotification.u && this.isTablet()) {
            inflate = layoutInflater.inflate(2131624305, viewGroup, false);
        }
        else {
            inflate = layoutInflater.inflate(2131624097, viewGroup, false);
        }
        final FrameLayout frameLayout = (FrameLayout)inflate.findViewById(2131428091);
        final CloseImageView closeImageView = (CloseImageView)frameLayout.findViewById(199272);
        frameLayout.setBackground(new ColorDrawable(-1157627904));
        final RelativeLayout container = (RelativeLayout)frameLayout.findViewById(2131428039);
        this.container = container;
        container.setBackgroundColor(Color.parseColor(this.inAppNotification.d));
        final ImageView imageView = (ImageView)this.container.findViewById(2131428038);
        final int orientation = this.currentOrientation;
        // Any orientation other than 1 or 2 registers no layout listener, so the container keeps
        // its inflated size.
        if (orientation != 1) {
            if (orientation == 2) {
                this.container.getViewTreeObserver().addOnGlobalLayoutListener(new HalfInterstitialLayoutListener(this, closeImageView, 1));
            }
        }
        else {
            this.container.getViewTreeObserver().addOnGlobalLayoutListener(new HalfInterstitialLayoutListener(this, closeImageView, 0));
        }
        final CTInAppNotificationMedia media = this.inAppNotification.f(this.currentOrientation);
        // When there is no media, or no bitmap for it, the image gets no click listener and keeps
        // its inflated appearance.
        if (media != null) {
            final Bitmap bitmap = this.resourceProvider.f(media.d);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                imageView.setTag(0);
                imageView.setOnClickListener(new InAppActionClickListener(this, 0));
            }
        }
        closeImageView.setOnClickListener(new InAppActionClickListener(this, 5));
        if (!this.inAppNotification.o) {
            // 8 is View.GONE, so a hidden close button also takes no space; 0 is View.VISIBLE.
            closeImageView.setVisibility(8);
        }
        else {
            closeImageView.setVisibility(0);
        }
        return inflate;
    }
}
