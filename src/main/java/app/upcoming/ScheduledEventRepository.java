package app.upcoming;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.ui.UpcomingEventState;
import app.routing.ViewHelpers;
import app.schedule.Show;
import app.schedule.UpcomingEvent;

import com.obrezo.app.views.SmallFollowButton;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The channel screen's upcoming shows, one row an event. A tap on the row opens the show, the
 * play and pause buttons toggle the channel's playback, and the follow button follows or
 * unfollows the show; each callback gets the row's event.
 */
public final class ScheduledEventRepository extends RecyclerView.Adapter<ScheduledEventRepository.EventViewHolder> {
    public final Function1 onShowClicked;
    public final Function1 onPlayToggleClicked;
    public final Function1 onFollowClicked;
    // Set by the screen once the adapter is attached; the screen then asks for a full redraw.
    public List items = EmptyList.INSTANCE;

    public ScheduledEventRepository(Function1 onShowClicked, Function1 onPlayToggleClicked, Function1 onFollowClicked) {
        Intrinsics.checkNotNullParameter(onShowClicked, "onShowClicked");
        Intrinsics.checkNotNullParameter(onPlayToggleClicked, "onPlayToggleClicked");
        Intrinsics.checkNotNullParameter(onFollowClicked, "onFollowClicked");
        this.onShowClicked = onShowClicked;
        this.onPlayToggleClicked = onPlayToggleClicked;
        this.onFollowClicked = onFollowClicked;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EventViewHolder(ViewHelpers.inflate(parent, 2131623984, false));
    }

    @Override
    public final void onBindViewHolder(EventViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UpcomingEventState state = (UpcomingEventState) this.items.get(position);
        UpcomingEvent event = state.upcomingEvent;
        Show show = event.show;
        holder.showTitle.setText(show != null ? show.name : null);
        holder.tagline.setText(show != null ? show.artistsTagline : null);
        holder.timeText.setText(timeRange(event));
        holder.liveIndicator.setVisibility(state.isLive ? View.VISIBLE : View.GONE);
        // Only a show on air can be played from its row: play while the channel is not playing,
        // pause while it is.
        holder.playButton.setVisibility(state.isLive && !state.isPlaying ? View.VISIBLE : View.GONE);
        holder.pauseButton.setVisibility(state.isLive && state.isPlaying ? View.VISIBLE : View.GONE);
        holder.followButton.setChecked(state.isFollowing);
        holder.itemView.setOnClickListener(view -> this.onShowClicked.invoke(event));
        holder.playButton.setOnClickListener(view -> this.onPlayToggleClicked.invoke(event));
        holder.pauseButton.setOnClickListener(view -> this.onPlayToggleClicked.invoke(event));
        holder.followButton.setOnClickListener(view -> this.onFollowClicked.invoke(event));
    }

    // The times are shown in the device's zone; without both ends no range is shown.
    private static String timeRange(UpcomingEvent event) {
        if (event.startAt == null || event.endAt == null) {
            return null;
        }
        DateTimeZone localZone = DateTimeZone.getDefault();
        DateTimeFormatter formatter = DateTimeFormat.shortTime();
        return event.startAt.withZone(localZone).toString(formatter) + " - " + event.endAt.withZone(localZone).toString(formatter);
    }

    /** One upcoming show's row, in the show row layout that the show lists use too. */
    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        public final TextView showTitle;
        public final TextView tagline;
        public final TextView timeText;
        public final View liveIndicator;
        public final View playButton;
        public final View pauseButton;
        public final SmallFollowButton followButton;

        public EventViewHolder(View itemView) {
            super(itemView);
            this.showTitle = (TextView) itemView.findViewById(2131428839);
            this.tagline = (TextView) itemView.findViewById(2131428934);
            this.timeText = (TextView) itemView.findViewById(2131428837);
            this.liveIndicator = itemView.findViewById(2131428574);
            this.playButton = itemView.findViewById(2131428621);
            this.pauseButton = itemView.findViewById(2131428605);
            this.followButton = (SmallFollowButton) itemView.findViewById(2131427986);
        }
    }
}
