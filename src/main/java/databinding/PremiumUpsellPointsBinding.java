package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

/**
 * The premium points that the upsell tour lists, bound from the tour's view that holds them; the
 * screen shows or hides the all-music-unlocked point.
 */
public final class PremiumUpsellPointsBinding implements ViewBinding {
    public final View rootView;
    public final View allMusicUnlockedUpsellItem;

    public PremiumUpsellPointsBinding(View rootView, View allMusicUnlockedUpsellItem) {
        this.rootView = rootView;
        this.allMusicUnlockedUpsellItem = allMusicUnlockedUpsellItem;
    }

    public static PremiumUpsellPointsBinding bind(View rootView) {
        View allMusicUnlockedUpsellItem = ViewBindings.findChildViewById(rootView, R.id.allMusicUnlockedUpsellItem);
        if (allMusicUnlockedUpsellItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.allMusicUnlockedUpsellItem)));
        }
        return new PremiumUpsellPointsBinding(rootView, allMusicUnlockedUpsellItem);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
