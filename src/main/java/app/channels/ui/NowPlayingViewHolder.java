/*
 * Shows a square now-playing card in a RecyclerView and switches its track views by playback
 * state. The constructor resizes the item view to size by size; bindState builds a CardBinding
 * through getBinding, which looks up each required child by resource id and throws if any is
 * missing, then sets visibility and text for idle, empty or track-info states. padding and compact
 * are only stored.
 */
package app.channels.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import app.channel.viewmodel.NowPlayingIdle;
import app.channel.viewmodel.NowPlayingInfo;
import app.databinding.CardBinding;
import kotlin.collections.CollectionsKt;
import app.nowplaying.NowPlayingState;

public final class NowPlayingViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;
    public final int size;
    public final int padding;
    public final boolean compact;

    /**
     * itemView must already carry layout params, as after inflation into a parent, or
     * getLayoutParams returns null and the constructor throws.
     */
    public NowPlayingViewHolder(final View itemView, int size, int padding, boolean compact)
    {
        super(itemView);
        this.itemView = itemView;
        this.size = size;
        this.padding = padding;
        this.compact = compact;

        // Width and height both take size, so the card is square; setLayoutParams applies the
        // change and requests a new layout.
        final ViewGroup.LayoutParams cardLayoutParams = itemView.getLayoutParams();
        cardLayoutParams.width = size;
        cardLayoutParams.height = size;

        itemView.setLayoutParams(cardLayoutParams);
    }

    /**
     * The binding is rebuilt on every call with no cache, so each bindState repeats all eleven
     * child lookups.
     */
    public final CardBinding getBinding() {
        final View view = this.itemView;
        // Lookups run in a fixed order and the first missing child stops the build with a
        // NullPointerException; later ids are not checked.
        final ImageView firstImage = ViewBindings.findChildViewById(view, 2131427658);

        if(firstImage == null) {
            // getResourceName turns the numeric id into its resource name so the message names the
            // missing view.
            final String resourceName = view.getResources().getResourceName(2131427658);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            final View firstView = ViewBindings.findChildViewById(view, 2131427661);

            if(firstView == null) {
                final String resourceName = view.getResources().getResourceName(2131427661);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                final TextView firstText = ViewBindings.findChildViewById(view, 2131427671);

                if(firstText == null) {
                    final String resourceName = view.getResources().getResourceName(2131427671);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    final ImageView secondImage = ViewBindings.findChildViewById(view, 2131427987);

                    if(secondImage == null) {
                        final String resourceName = view.getResources().getResourceName(2131427987);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        final View secondView = ViewBindings.findChildViewById(view, 2131428167);

                        if(secondView == null) {
                            final String resourceName = view.getResources().getResourceName(2131428167);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            final ImageView thirdImage = ViewBindings.findChildViewById(view, 2131428168);

                            if(thirdImage == null) {
                                final String resourceName = view.getResources().getResourceName(2131428168);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                final TextView secondText = ViewBindings.findChildViewById(view, 2131428574);

                                if(secondText == null) {
                                    final String resourceName = view.getResources().getResourceName(2131428574);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                } else {
                                    final TextView thirdText = ViewBindings.findChildViewById(view, 2131429012);

                                    if(thirdText == null) {
                                        final String resourceName = view.getResources().getResourceName(2131429012);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    } else {
                                        final View thirdView = ViewBindings.findChildViewById(view, 2131429013);

                                        if(thirdView == null) {
                                            final String resourceName = view.getResources().getResourceName(2131429013);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        } else {
                                            final TextView fourthText = ViewBindings.findChildViewById(view, 2131429022);

                                            if(fourthText == null) {
                                                final String resourceName = view.getResources().getResourceName(2131429022);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            } else {
                                                final View fourthView = ViewBindings.findChildViewById(view, 2131429023);

                                                if(fourthView == null) {
                                                    final String resourceName = view.getResources().getResourceName(2131429023);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                } else {
                                                    // The root view is cast to ConstraintLayout, so the
                                                    // card layout must use one at its top; the arguments
                                                    // follow CardBinding's constructor order.
                                                    return new CardBinding((ConstraintLayout)view, firstImage, firstView, firstText, secondImage, secondView, thirdImage, secondText, thirdText, thirdView, fourthText, fourthView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void bindState(final NowPlayingState nowPlayingState) {
        final CardBinding binding = this.getBinding();

        // Idle is detected by equality with NowPlayingIdle.idle, and empty likewise below.
        final boolean state = nowPlayingState.equals(NowPlayingIdle.idle);
        // Fields seventh and sixth are cast to TextView, so those bound views must be text views;
        // label2 is the view shown only for live info.
        final TextView trackTitleLabel = (TextView) binding.seventh;
        final View trackTitlePlaceholder = binding.fifth;
        final TextView trackArtistLabel = (TextView) binding.sixth;
        final View onAirLabel = binding.label2;
        // Idle hides every track view and label2; setVisibility(8) is View.GONE, so they also take
        // no space.
        if(state) {
            // Both placeholders are listed, binding.fourth included, so no track
            // view keeps whatever visibility it already had.
            final List < View > entries = CollectionsKt.listOf(new View[] { trackTitleLabel, trackTitlePlaceholder, trackArtistLabel, binding.fourth });

            for(final View view : entries) {
                view.setVisibility(8);
            }

            onAirLabel.setVisibility(8);
        } else if(nowPlayingState.equals(NowPlayingIdle.empty)) {
            // Empty shows both labels and both placeholders with setVisibility(0), View.VISIBLE,
            // and hides label2.
            final List < View > entries = CollectionsKt.listOf(new View[] { trackTitleLabel, trackTitlePlaceholder, trackArtistLabel, binding.fourth });

            for(final View view : entries) {
                view.setVisibility(0);
            }

            onAirLabel.setVisibility(8);
        } else {
            // A state that is neither idle, empty nor NowPlayingInfo leaves the views as they
            // were.
            if(!(nowPlayingState instanceof NowPlayingInfo)) {
                return;
            }

            // With track info the labels show and both placeholders are hidden.
            trackTitleLabel.setVisibility(0);
            trackTitlePlaceholder.setVisibility(8);
            trackArtistLabel.setVisibility(0);
            final View trackArtistPlaceholder = binding.fourth;
            trackArtistPlaceholder.setVisibility(8);

            // Hiding the title placeholder again has no further effect.
            trackTitlePlaceholder.setVisibility(8);

            final NowPlayingInfo nowPlayingInfo = (NowPlayingInfo)nowPlayingState;

            // label2 shows only when isLive is true.
            onAirLabel.setVisibility(nowPlayingInfo.isLive ? 0 : 8);
            // Text is set only in this branch, so in idle or empty states a recycled card keeps
            // the last title and artist it showed.
            trackTitleLabel.setText(nowPlayingInfo.title);
            trackArtistLabel.setText(nowPlayingInfo.artist);
        }
    }
}
