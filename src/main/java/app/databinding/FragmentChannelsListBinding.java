/*
 * Keeps the channels list layout's views in public final fields, filled one-to-one from the
 * constructor with no aliases and no checks. getRoot returns rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrezo.app.views.StoreDependentTextView;

/** The views of the channels list layout: the list, its loading bar, the premium banner's label and the empty state. */
public final class FragmentChannelsListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar activityIndicator;
    public final RecyclerView channelsList;
    public final StoreDependentTextView collapsedPremiumBannerLabel;
    public final LinearLayout emptyContainer;
    public final TextView emptyMessage;
    public final Button emptyButton;

    /**
     * emptyMessage is a TextView and emptyButton is a Button, which is itself a TextView, so
     * passing the button in the message slot still compiles. The declared types of the other slots
     * all differ.
     */
    public FragmentChannelsListBinding(FrameLayout rootView, ProgressBar activityIndicator, RecyclerView channelsList,
                                       StoreDependentTextView collapsedPremiumBannerLabel, LinearLayout emptyContainer,
                                       TextView emptyMessage, Button emptyButton) {
        this.rootView = rootView;
        this.activityIndicator = activityIndicator;
        this.channelsList = channelsList;
        this.collapsedPremiumBannerLabel = collapsedPremiumBannerLabel;
        this.emptyContainer = emptyContainer;
        this.emptyMessage = emptyMessage;
        this.emptyButton = emptyButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
