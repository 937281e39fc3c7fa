/*
 * Shows a list of upcoming radio show events. Each row gives the show's title, tagline, channel,
 * local time range, live marker, play or pause button, follow state and image. The items list
 * holds RadioShowEventState values. onCreateViewHolder builds a ShowViewHolder carrying the three
 * callbacks, and onBindViewHolder reads one state, looks up every required child view, fills it
 * and wires click listeners. Each listener is an ItemClickListener holding the show and the
 * holder, so clicks reach the callbacks through the holder rather than the adapter.
 */
package app.dalvalix;

import app.belletix.RadioShowEventState;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrezo.app.views.SmallFollowButton;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractInstant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.channels.Channel;

import app.model2.ImageKey;

import app.routing.ViewHelpers;

import app.schedule.Show;
import app.schedule.UpcomingEvent;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import logging.Logger2;

import androidx.core.content.ContextCompat;

public final class EventListAdapter extends RecyclerView.Adapter {
    /**
     * These three callbacks are not invoked here. They are passed into each ShowViewHolder so that
     * ItemClickListener can call them.
     */
    public final Function1 onItemClicked;
    public final Function1 onFollowClicked;
    public final Function1 onPlayToggleClicked;
    /**
     * Logs under the EventListAdapter tag, once per bound row.
     */
    public final Logger2 logger;
    /**
     * Public and mutable. Replacing it without notifying the adapter leaves the RecyclerView
     * showing stale rows.
     */
    public List items;

    public EventListAdapter(DalvaLixCallbacks onItemClicked, DalvaLixCallbacks onFollowClicked, DalvaLixCallbacks onPlayToggleClicked) {
        this.onItemClicked = onItemClicked;
        this.onFollowClicked = onFollowClicked;
        this.onPlayToggleClicked = onPlayToggleClicked;
        this.logger = new Logger2("EventListAdapter");
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.logger.log("onBindViewHolder");
        ShowViewHolder showHolder = (ShowViewHolder) holder;
        List list = this.items;
        RadioShowEventState state = (RadioShowEventState) list.get(index);
        Intrinsics.checkNotNullParameter(state, "state");
        // event.show may be null. Every use of show below is guarded, so a null show binds null
        // texts and a null image URL, and its click listeners do nothing.
        UpcomingEvent event = state.upcomingEvent;
        Show show = event.show;
        View rootView = showHolder.itemView;
        // resId names the root-level child being looked up and childResId the child inside
        // channelElement. This lets the two throws at the end report the first missing view
        // against the resources of the view it was searched in.
        int resId = 2131427614;
        View channelElement = ViewBindings.findChildViewById(rootView, 2131427614);
        bind: {
            if (channelElement != null) {
                int childResId = 2131427669;
                TextView channelName = (TextView) ViewBindings.findChildViewById(channelElement, 2131427669);
                if (channelName != null) {
                    childResId = 2131428184;
                    // This RelativeLayout, and the FrameLayout checked further down, are only
                    // checked for presence.
                    if ((RelativeLayout) ViewBindings.findChildViewById(channelElement, 2131428184) != null) {
                        childResId = 2131428574;
                        View liveIndicator = (TextView) ViewBindings.findChildViewById(channelElement, 2131428574);
                        if (liveIndicator != null) {
                            childResId = 2131428605;
                            View pauseButton = (ImageButton) ViewBindings.findChildViewById(channelElement, 2131428605);
                            if (pauseButton != null) {
                                childResId = 2131428621;
                                View playButton = (ImageButton) ViewBindings.findChildViewById(channelElement, 2131428621);
                                if (playButton != null) {
                                    childResId = 2131428637;
                                    if ((FrameLayout) ViewBindings.findChildViewById(channelElement, 2131428637) != null) {
                                        childResId = 2131428837;
                                        TextView timeText = (TextView) ViewBindings.findChildViewById(channelElement, 2131428837);
                                        if (timeText != null) {
                                            childResId = 2131428839;
                                            TextView showTitle = (TextView) ViewBindings.findChildViewById(channelElement, 2131428839);
                                            if (showTitle != null) {
                                                childResId = 2131428934;
                                                TextView tagline = (TextView) ViewBindings.findChildViewById(channelElement, 2131428934);
                                                if (tagline != null) {
                                                    RelativeLayout channelLayout = (RelativeLayout) channelElement;
                                                    resId = 2131427986;
                                                    // The follow button and the show image are looked up
                                                    // on the root, not inside channelElement.
                                                    SmallFollowButton followButton = (SmallFollowButton) ViewBindings.findChildViewById(rootView,
                                                            2131427986);
                                                    if (followButton != null) {
                                                        ImageView showImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131428820);
                                                        if (showImage != null) {
                                                            RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                            boolean isLive = state.isLive;
                                                            int textColorRes;
                                                            // Live events get one colour resource for the title
                                                            // and all other events another.
                                                            if (isLive) {
                                                                textColorRes = 2131099737;
                                                            } else {
                                                                textColorRes = 2131099736;
                                                            }
                                                            showTitle.setTextColor(ContextCompat.getColor(rootView.getContext(), textColorRes));
                                                            String imageUrl = null;
                                                            showTitle.setText(show != null ? show.name : null);
                                                            tagline.setText(show != null ? show.artistsTagline : null);
                                                            // Start and end are shown in the device's default
                                                            // time zone, read again on every bind.
                                                            DateTimeZone localZone = DateTimeZone.getDefault();
                                                            DateTime startTime = event.startAt;
                                                            AbstractInstant localStart;
                                                            if (startTime != null) {
                                                                localStart = startTime.withZone(localZone);
                                                            } else {
                                                                localStart = null;
                                                            }
                                                            String timeRange;
                                                            // A range is built only when both start and end are
                                                            // present, each formatted with Joda's short time
                                                            // style for the default locale. If either is
                                                            // missing, the time text is cleared by setting null.
                                                            if (localStart != null) {
                                                                DateTime endTime = event.endAt;
                                                                AbstractInstant localEnd;
                                                                if (endTime != null) {
                                                                    localEnd = endTime.withZone(localZone);
                                                                } else {
                                                                    localEnd = null;
                                                                }
                                                                if (localEnd != null) {
                                                                    DateTimeFormatter formatter = DateTimeFormat.shortTime();
                                                                    timeRange = com.mbridge.msdk.d.c_2.j(localStart.toString(formatter),
                                                                            " - ", localEnd.toString(formatter));
                                                                } else {
                                                                    timeRange = null;
                                                                }
                                                            } else {
                                                                timeRange = null;
                                                            }
                                                            timeText.setText(timeRange);
                                                            Channel channel;
                                                            String channelTitle;
                                                            // The channel name comes from the show's first
                                                            // channel. A null show or no first channel clears
                                                            // it.
                                                            if (show != null && (channel = show.getFirstChannel()) != null) {
                                                                channelTitle = channel.name;
                                                            } else {
                                                                channelTitle = null;
                                                            }
                                                            channelName.setText(channelTitle);
                                                            liveIndicator.setVisibility(isLive ? 0 : 8);
                                                            // isPlaying is a nullable Boolean with three
                                                            // outcomes: false shows only the play button, true
                                                            // shows only the pause button, and null hides both.
                                                            Boolean isPlaying = state.isPlaying;
                                                            playButton.setVisibility(isPlaying != null && !isPlaying.booleanValue() ? 0 : 8);
                                                            // Both buttons use types 0 and 1, which
                                                            // ItemClickListener sends to the same play-toggle
                                                            // callback, so one callback covers play and pause.
                                                            playButton.setOnClickListener(new ItemClickListener(show, showHolder, 0));
                                                            pauseButton.setVisibility((isPlaying != null ? isPlaying.booleanValue() : false)
                                                                    ? 0 : 8);
                                                            pauseButton.setOnClickListener(new ItemClickListener(show, showHolder, 1));
                                                            // The first image key the show has an image for is used
                                                            ImageKey[] imageKeys = ImageKey.values();
                                                            // values() follows ImageKey's declaration order, so
                                                            // that order sets the priority between keys.
                                                            for (ImageKey key : imageKeys) {
                                                                Map images;
                                                                String keyImage;
                                                                // A null show or a null images map yields no image
                                                                // for any key, so the loop ends and the fallback
                                                                // below runs.
                                                                if (show != null && (images = show.images) != null) {
                                                                    keyImage = (String) images.get(key.key);
                                                                } else {
                                                                    keyImage = null;
                                                                }
                                                                if (keyImage != null) {
                                                                    Object tag = showImage.getTag();
                                                                    // A "responsive" image spans the screen width minus the side margins
                                                                    if (Intrinsics.areEqual(tag instanceof String ? (String) tag
                                                                            : null, "responsive")) {
                                                                        int imageWidth = rootView.getResources().getDisplayMetrics().widthPixels
                                                                                - rootView.getResources()
                                                                                .getDimensionPixelSize(2131165286) * 2;
                                                                        // Height is the width divided by 2.5, truncated.
                                                                        // Example: a 1080-pixel screen with a 48-pixel
                                                                        // margin gives 1080 - 96 = 984 wide and 393 high,
                                                                        // since 984 / 2.5 = 393.6. The new height stays on
                                                                        // the view when it is recycled.
                                                                        ViewGroup.LayoutParams layoutParams = showImage.getLayoutParams();
                                                                        layoutParams.height = (int) (imageWidth / 2.5F);
                                                                        showImage.setLayoutParams(layoutParams);
                                                                        if (show != null) {
                                                                            imageUrl = show.getImageUrl(imageWidth, key);
                                                                        }
                                                                    } else {
                                                                        // Non-responsive images are requested at a fixed
                                                                        // dimension size, and their layout height is left as
                                                                        // it is.
                                                                        int iconSize = rootView.getResources()
                                                                                .getDimensionPixelSize(2131165285);
                                                                        if (show != null) {
                                                                            imageUrl = show.getImageUrl(iconSize, key);
                                                                        }
                                                                    }
                                                                    // The follow state and the click listeners are set
                                                                    // on both paths, here after an image key has been
                                                                    // found.
                                                                    Glide.with(rootView).load(imageUrl).into(showImage);
                                                                    followButton.setChecked(state.isFollowing);
                                                                    // Type 2 sends a click on the whole row to
                                                                    // onItemClicked, and type 3 sends the follow
                                                                    // button's click to onFollowClicked.
                                                                    rootView.setOnClickListener(new ItemClickListener(show, showHolder, 2));
                                                                    followButton.setOnClickListener(new ItemClickListener(show, showHolder, 3));
                                                                    return;
                                                                }
                                                            }
                                                            // A show with no image under any key, or a null
                                                            // show, is bound without an image.
                                                            Glide.with(rootView).load(imageUrl).into(showImage);
                                                            followButton.setChecked(state.isFollowing);
                                                            rootView.setOnClickListener(new ItemClickListener(show, showHolder, 2));
                                                            followButton.setOnClickListener(new ItemClickListener(show, showHolder, 3));
                                                            return;
                                                        }
                                                        // Reached when the show image is missing. A missing
                                                        // follow button instead keeps resId at the follow
                                                        // button's id, set just before that lookup.
                                                        resId = 2131428820;
                                                    }
                                                    break bind;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Failures inside channelElement are named through the element's own resources,
                // using childResId.
                String resourceName = channelElement.getResources().getResourceName(childResId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Failures of channelElement itself, the follow button or the show image end here with
        // resId.
        String resourceName = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses one layout, so the adapter relies on the default single view type. The
        // Function1 fields are cast back to DalvaLixCallbacks, the type the constructor stored.
        return new ShowViewHolder(ViewHelpers.inflate(parent, 2131623984, false), (DalvaLixCallbacks) this.onItemClicked,
                (DalvaLixCallbacks) this.onFollowClicked, (DalvaLixCallbacks) this.onPlayToggleClicked);
    }
}
