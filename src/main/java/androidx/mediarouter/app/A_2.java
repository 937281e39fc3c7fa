package androidx.mediarouter.app;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.belletix.ContentState;
import app.fragment.factory.MultiClickListener;
import app.model2.DrataDexEntry;
import app.model2.ImageKey;
import app.playlist.PlaylistHeader;
import app.playlist.PlaylistListItem;
import app.playlist.PlaylistStats;
import app.playlist.PlaylistTrackItem;
import app.playlist.ProgressHeading;
import app.playlist4.InfoIconViewHolder;
import app.playlist4.PlaylistDetailHandler;
import app.playlist4.PlaylistHeaderViewHolder;
import app.playlist4.SimpleViewHolder;
import app.playlist4.TrackMenuViewHolder;

import catalog.Curator;
import catalog.Playlist;
import catalog.Tag;

import com.nex3z.flowlayout.FlowLayout;
import com.obrezo.app.R;

import com.obrezo.app.views.FollowButton;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The playlist detail screen's list adapter (an app class, though it sits in this package): the
 * header (artwork, title, curator, follow button, the play or unlock action and the playlist's
 * tags), the stats row
 * with its info icon, the progress heading, then one row per track of the listening history, in
 * the order the view model builds them. The screen replaces h and redraws the whole list.
 */
public final class A_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_STATS = 1;
    public static final int TYPE_PROGRESS = 2;
    public static final int TYPE_TRACK = 3;

    public final Function1 onCuratorClick;
    public final Function1 onFollowChange;
    public final Function0 onPlayClick;
    public final Function0 onUnlockClick;
    public final PlaylistDetailHandler onTrackMenuClick;
    public final MultiClickListener infoIconClickHandler;
    public List h = CollectionsKt.emptyList();

    public A_2(PlaylistDetailHandler onCuratorClick, PlaylistDetailHandler onFollowChange, Function0 onPlayClick,
            Function0 onUnlockClick, PlaylistDetailHandler onTrackMenuClick, MultiClickListener infoIconClickHandler) {
        this.onCuratorClick = onCuratorClick;
        this.onFollowChange = onFollowChange;
        this.onPlayClick = onPlayClick;
        this.onUnlockClick = onUnlockClick;
        this.onTrackMenuClick = onTrackMenuClick;
        this.infoIconClickHandler = infoIconClickHandler;
    }

    @Override
    public final int getItemCount() {
        return this.h.size();
    }

    @Override
    public final int getItemViewType(int position) {
        PlaylistListItem item = (PlaylistListItem) this.h.get(position);
        if (item instanceof PlaylistHeader) {
            return TYPE_HEADER;
        }
        if (item instanceof PlaylistStats) {
            return TYPE_STATS;
        }
        if (item instanceof ProgressHeading) {
            return TYPE_PROGRESS;
        }
        if (item instanceof PlaylistTrackItem) {
            return TYPE_TRACK;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Rows are built here and hold only the views that binding looks up, under the ids the
    // row holders of this screen use.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        switch (viewType) {
            case TYPE_HEADER: {
                row.addView(child(new ImageView(context), 2131427542));
                row.addView(child(new TextView(context), 2131428989));
                row.addView(child(new TextView(context), 2131427798));
                // Built in code, the button reads its label's size and colour from its context's theme.
                row.addView(child(new FollowButton(new ContextThemeWrapper(context, R.style.FollowButtonLabel), null), 2131427985));
                row.addView(child(new ImageView(context), 2131428169));
                row.addView(child(new FlowLayout(context), 2131428932));
                return new PlaylistHeaderViewHolder(row);
            }
            case TYPE_STATS: {
                row.addView(child(new TextView(context), 2131427765));
                row.addView(child(new ImageView(context), 2131427771));
                return new InfoIconViewHolder(row, this.infoIconClickHandler);
            }
            case TYPE_PROGRESS: {
                ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                row.addView(child(bar, 2131427774));
                return new SimpleViewHolder(row);
            }
            default: {
                row.addView(child(new TextView(context), 2131427775));
                row.addView(child(new TextView(context), 2131427843));
                row.addView(child(new ImageView(context), 2131428895));
                return new TrackMenuViewHolder(row, this.onTrackMenuClick);
            }
        }
    }

    private static View child(View view, int id) {
        view.setId(id);
        return view;
    }

    // The playlist's tags, one pill each, as the tag selector shows its tags.
    private static void bindTags(FlowLayout tags, List playlistTags) {
        tags.removeAllViews();
        if (playlistTags == null) {
            return;
        }
        Context context = tags.getContext();
        for (Object tag : playlistTags) {
            TextView pill = new TextView(context);
            pill.setText(((Tag) tag).name);
            pill.setBackgroundResource(R.drawable.touch_background_clickable_pill_selector);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.filterTagHorizontalMargin);
            params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.filterTagVerticalMargin);
            tags.addView(pill, params);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PlaylistListItem item = (PlaylistListItem) this.h.get(position);
        View view = holder.itemView;
        Playlist playlist = item.getPlaylist();
        if (item instanceof PlaylistHeader) {
            PlaylistHeader header = (PlaylistHeader) item;
            ImageView artwork = (ImageView) view.findViewById(2131427542);
            int size = view.getResources().getDimensionPixelSize(2131166308);
            com.bumptech.glide.Glide.f(view).m(playlist.getImageUrl(size, ImageKey.DEFAULT)).B(artwork);
            ((TextView) view.findViewById(2131428989)).setText(playlist.name);
            TextView curatorName = (TextView) view.findViewById(2131427798);
            Curator curator = playlist.curator;
            curatorName.setText(curator != null ? curator.name : null);
            curatorName.setVisibility(curator != null ? View.VISIBLE : View.GONE);
            curatorName.setOnClickListener(v -> this.onCuratorClick.invoke(v));
            FollowButton followButton = (FollowButton) view.findViewById(2131427985);
            // setChecked tells its listener on every call, so the state is shown before the
            // listener is set: only the member's own taps reach the view model.
            followButton.setOnCheckedChange(null);
            followButton.setChecked(header.isFollowed);
            followButton.setOnCheckedChange(this.onFollowChange);
            followButton.setOnClickListener(v -> followButton.toggle());
            // A playing playlist offers no action; a locked one offers unlocking instead of play.
            View action = view.findViewById(2131428169);
            ContentState state = header.contentState;
            action.setVisibility(state == ContentState.Playing ? View.GONE : View.VISIBLE);
            action.setOnClickListener(v -> (state == ContentState.Locked ? this.onUnlockClick : this.onPlayClick).invoke());
            bindTags((FlowLayout) view.findViewById(2131428932), playlist.tags);
            return;
        }
        if (item instanceof PlaylistStats) {
            TextView stats = (TextView) view.findViewById(2131427765);
            stats.setText(playlist.humanReadableDuration);
            view.findViewById(2131427771).setOnClickListener(((InfoIconViewHolder) holder).infoIconClickHandler);
            return;
        }
        if (item instanceof ProgressHeading) {
            ProgressBar bar = (ProgressBar) view.findViewById(2131427774);
            bar.setMax(100);
            // The progress is a percentage already (0 to 100).
            bar.setProgress((int) Math.round(((ProgressHeading) item).progress));
            return;
        }
        DrataDexEntry entry = ((PlaylistTrackItem) item).track;
        ((TextView) view.findViewById(2131427775)).setText(entry.track.displayTitle);
        ((TextView) view.findViewById(2131427843)).setText(entry.track.displayArtist);
        view.findViewById(2131428895).setOnClickListener(new MultiClickListener(12, holder, entry));
    }
}
