/*
 * Turns an inflated channel detail root view into its binding. The function reference in INSTANCE
 * stands for the binding's one-argument bind method, so it can be passed wherever a function from
 * view to binding is expected. invoke looks up thirty child views by id, checks them for null in
 * one pass, and then builds the binding. Two arrays must stay in step: IDS and the local views
 * array list the same ids in the same order, because a missing view's name is read from IDS at the
 * missing view's index.
 */
package app.browse;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.FragmentChannelDetailBinding;
import com.obrezo.app.R;
import com.obrezo.app.views.AdvancedRecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the channel detail layout. Every view the binding holds is required; the first one
 * missing is named in the error.
 */
public final class FragmentChannelDetailBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state of its own, so one shared instance serves every binding; the arguments give
     * the arity (1), the binding class, the method's name and its JVM signature.
     */
    public static final FragmentChannelDetailBindingFactory INSTANCE = new FragmentChannelDetailBindingFactory(1, FragmentChannelDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentChannelDetailBinding;", 0);

    /** The ids in the order the binding takes its views. */
    private static final int[] IDS = {
            R.id.channelImage, R.id.nameText, R.id.descriptionText, R.id.directorText, R.id.favoriteButton,
            R.id.historyButton, R.id.scheduleButton, R.id.lockedIconImageButton, R.id.lockedLabel, R.id.playButton,
            R.id.playButtonStatusTextView, R.id.playPauseIconImageView, R.id.nowPlayingContainer,
            R.id.nowPlayingText, R.id.onAirLabel, R.id.trackImage, R.id.trackTitle, R.id.trackTimeImageView,
            R.id.trackTimeTextView, R.id.similarChannelsLinearLayout, R.id.similarChannelsRecyclerView,
            R.id.similarChannelsTitle, R.id.showMoreUpcomingLabel, R.id.upcomingShowsLinearLayout,
            R.id.upcomingShowsRecyclerView, R.id.followIcon, R.id.toggleFollowingContainer,
            R.id.recentlyPlayedLinearLayout, R.id.showMoreRecentTracksLabel, R.id.recentlyPlayedRecyclerView};

    /**
     * Hands the reference's details to FunctionReferenceImpl, which uses them for the reference's
     * name and signature.
     */
    public FragmentChannelDetailBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * Takes the root as Object because Function1 is untyped; anything but a View fails the cast
     * below with a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null root fails here with an error naming the parameter p0, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // findChildViewById searches the root's children and gives null when no view has the id.
        // Casting null cannot fail, so a missing view reaches the null check below. A view of the
        // wrong class instead throws ClassCastException on this line or the ones after it.
        ImageView channelImage = (ImageView) ViewBindings.findChildViewById(view, R.id.channelImage);
        TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.nameText);
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
        TextView directorText = (TextView) ViewBindings.findChildViewById(view, R.id.directorText);
        View favoriteButton = ViewBindings.findChildViewById(view, R.id.favoriteButton);
        View historyButton = ViewBindings.findChildViewById(view, R.id.historyButton);
        View scheduleButton = ViewBindings.findChildViewById(view, R.id.scheduleButton);
        ImageButton lockedIconImageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.lockedIconImageButton);
        TextView lockedLabel = (TextView) ViewBindings.findChildViewById(view, R.id.lockedLabel);
        View playButton = ViewBindings.findChildViewById(view, R.id.playButton);
        TextView playButtonStatusTextView = (TextView) ViewBindings.findChildViewById(view, R.id.playButtonStatusTextView);
        ImageView playPauseIconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.playPauseIconImageView);
        LinearLayout nowPlayingContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.nowPlayingContainer);
        TextView nowPlayingText = (TextView) ViewBindings.findChildViewById(view, R.id.nowPlayingText);
        TextView onAirLabel = (TextView) ViewBindings.findChildViewById(view, R.id.onAirLabel);
        ImageView trackImage = (ImageView) ViewBindings.findChildViewById(view, R.id.trackImage);
        TextView trackTitle = (TextView) ViewBindings.findChildViewById(view, R.id.trackTitle);
        ImageView trackTimeImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.trackTimeImageView);
        TextView trackTimeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.trackTimeTextView);
        LinearLayout similarChannelsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.similarChannelsLinearLayout);
        AdvancedRecyclerView similarChannelsRecyclerView = (AdvancedRecyclerView) ViewBindings.findChildViewById(view, R.id.similarChannelsRecyclerView);
        TextView similarChannelsTitle = (TextView) ViewBindings.findChildViewById(view, R.id.similarChannelsTitle);
        TextView showMoreUpcomingLabel = (TextView) ViewBindings.findChildViewById(view, R.id.showMoreUpcomingLabel);
        LinearLayout upcomingShowsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upcomingShowsLinearLayout);
        RecyclerView upcomingShowsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.upcomingShowsRecyclerView);
        ImageView followIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.followIcon);
        View toggleFollowingContainer = ViewBindings.findChildViewById(view, R.id.toggleFollowingContainer);
        LinearLayout recentlyPlayedLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recentlyPlayedLinearLayout);
        TextView showMoreRecentTracksLabel = (TextView) ViewBindings.findChildViewById(view, R.id.showMoreRecentTracksLabel);
        RecyclerView recentlyPlayedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recentlyPlayedRecyclerView);
        // Gathered in the same order as IDS so that index k names the same view in both arrays;
        // adding, removing or reordering a view means changing both arrays and the constructor
        // call together.
        View[] views = {channelImage, nameText, descriptionText, directorText, favoriteButton, historyButton,
                scheduleButton, lockedIconImageButton, lockedLabel, playButton, playButtonStatusTextView,
                playPauseIconImageView, nowPlayingContainer, nowPlayingText, onAirLabel, trackImage, trackTitle,
                trackTimeImageView, trackTimeTextView, similarChannelsLinearLayout, similarChannelsRecyclerView,
                similarChannelsTitle, showMoreUpcomingLabel, upcomingShowsLinearLayout, upcomingShowsRecyclerView,
                followIcon, toggleFollowingContainer, recentlyPlayedLinearLayout, showMoreRecentTracksLabel,
                recentlyPlayedRecyclerView};
        // Every lookup runs before any check, so the check finds the first missing view in this
        // order; for example, with only trackTitle and followIcon absent, k stops at 16 and
        // trackTitle is reported.
        for (int k = 0; k < views.length; k++) {
            if (views[k] == null) {
                // getResourceName gives the full resource name, package, type and entry, rather
                // than the bare integer id, so the message says which layout view is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(IDS[k])));
            }
        }
        // Reached only when all thirty views were found; the root view comes first, then the views
        // in the same order as the two arrays.
        return new FragmentChannelDetailBinding(view, channelImage, nameText, descriptionText, directorText,
                favoriteButton, historyButton, scheduleButton, lockedIconImageButton, lockedLabel, playButton,
                playButtonStatusTextView, playPauseIconImageView, nowPlayingContainer, nowPlayingText, onAirLabel,
                trackImage, trackTitle, trackTimeImageView, trackTimeTextView, similarChannelsLinearLayout,
                similarChannelsRecyclerView, similarChannelsTitle, showMoreUpcomingLabel, upcomingShowsLinearLayout,
                upcomingShowsRecyclerView, followIcon, toggleFollowingContainer, recentlyPlayedLinearLayout,
                showMoreRecentTracksLabel, recentlyPlayedRecyclerView);
    }
}
