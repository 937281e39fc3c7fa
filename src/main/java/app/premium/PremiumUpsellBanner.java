package app.premium;

import android.view.View;

import com.obrezo.app.views.StoreDependentTextView;

/**
 * The premium upsell shown on the channel and playlist lists: a collapsed label in the screen's
 * own layout and the banner views the list shows as its header. The screens set isPremium from
 * their premium stream and call refresh only when it changes.
 */
public final class PremiumUpsellBanner {
    private final StoreDependentTextView collapsedLabel;
    /** The header view the list adapter shows above its rows. */
    public final View view;
    private final View expandedView;
    private final boolean isAmazonStore;
    public boolean isPremium;
    /** Set while the list shows its header; the collapsed label then stays hidden. */
    public boolean headerVisible;

    public PremiumUpsellBanner(StoreDependentTextView collapsedLabel, View view, View expandedView, boolean isAmazonStore) {
        this.collapsedLabel = collapsedLabel;
        this.view = view;
        this.expandedView = expandedView;
        this.isAmazonStore = isAmazonStore;
        // The label's text names the store the app was installed from.
        collapsedLabel.setFromAmazon(isAmazonStore);
        refresh();
    }

    /** A premium member is offered no upsell, so every banner view is hidden while premium is on. */
    public void refresh() {
        int visibility = isPremium ? View.GONE : View.VISIBLE;
        collapsedLabel.setVisibility(headerVisible ? View.GONE : visibility);
        if (view != null) {
            view.setVisibility(visibility);
        }
        expandedView.setVisibility(visibility);
    }
}
