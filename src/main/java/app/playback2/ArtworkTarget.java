/*
 * Glide target shared by two owners, chosen by kind. Kind 0 is built with a player service and a
 * requested size and forwards results into coroutines on the service's scope. Kind 1 is built with
 * an ArtworkStackView and updates its image view and adapter directly. For the service, a ready
 * bitmap launches ArtBitmapUpdater and a cleared load launches ArtworkUpdater with the
 * placeholder; for the view, ready, started and cleared loads all set the image view's drawable.
 */
package app.playback2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.account.ui.SettingsListAdapter;
import kotlinx.coroutines.BuildersKt;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrezo.app.TrackPlayerService;
import com.obrezo.app.views.ArtworkStackView;

public final class ArtworkTarget extends CustomTarget {
    public final int kind;
    public final Object owner;

    /**
     * The width and height go to CustomTarget as the size Glide loads at.
     */
    public ArtworkTarget(TrackPlayerService trackPlayerService, int i, int i2) {
        super(i, i2);
        this.kind = 0;
        this.owner = trackPlayerService;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        switch (this.kind) {
            case 0:
                TrackPlayerService trackPlayerService = (TrackPlayerService) this.owner;
                // The resource is cast to Bitmap, so this target must be used with a bitmap
                // request or it throws ClassCastException. The metadata work runs on the service's
                // scope rather than inside the Glide callback.
                BuildersKt.launch(trackPlayerService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ArtBitmapUpdater(trackPlayerService, (Bitmap) obj, null));
                return;
            default:
                Drawable drawable = (Drawable) obj;
                ArtworkStackView artworkStackView = (ArtworkStackView) this.owner;
                artworkStackView.imageView.setImageDrawable(drawable);
                SettingsListAdapter settingsListAdapter = artworkStackView.adapter;
                // The adapter is given the same drawable and told that its data changed, so its
                // items can show the loaded artwork along with the main image.
                settingsListAdapter.extra = drawable;
                settingsListAdapter.notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (this.kind) {
            case 0:
                TrackPlayerService trackPlayerService = (TrackPlayerService) this.owner;
                // A cleared load passes the placeholder drawable, which may be null, so
                // ArtworkUpdater can clear or replace the session art.
                BuildersKt.launch(trackPlayerService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ArtworkUpdater(drawable, trackPlayerService, null));
                return;
            default:
                ((ArtworkStackView) this.owner).imageView.setImageDrawable(drawable);
                return;
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        // The service variant ignores load start, so the session keeps its previous art until the
        // new load finishes or is cleared.
        if (this.kind != 0) {
            ((ArtworkStackView) this.owner).imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Uses CustomTarget's no-argument constructor, which requests the original image size.
     */
    public ArtworkTarget(ArtworkStackView artworkStackView) {
        this.kind = 1;
        this.owner = artworkStackView;
    }
}
