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
    // row holders of this screen use. They take their padding and text styles from the
    // PlaylistDetail styles and their sizes from its dimensions, as the channel page's rows have
    // them: the header stacks the artwork, the title, the curator, follow, the play or unlock
    // action (its icon and word) and the tags; the stats and each track put their button at the end.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context, null, 0, viewType == TYPE_HEADER ? R.style.PlaylistDetailHeader : R.style.PlaylistDetailRow);
        row.setOrientation(viewType == TYPE_HEADER ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        switch (viewType) {
            case TYPE_HEADER: {
                ImageView artwork = new ImageView(context);
                artwork.setScaleType(ImageView.ScaleType.CENTER_CROP);
                artwork.setBackgroundResource(R.drawable.episode_image_request);
                row.addView(child(artwork, 2131427542), sized(context, R.dimen.playlist_detail_artwork, R.dimen.playlist_detail_artwork, 0));
                row.addView(child(new TextView(context, null, 0, R.style.PlaylistDetailTitle), 2131428989), sized(context, -1, 0, R.dimen.playlist_detail_gap));
                row.addView(child(new TextView(context, null, 0, R.style.PlaylistDetailSecondary), 2131427798), sized(context, -1, 0, 0));
                // Built in code, the button reads its label's size and colour from its context's theme.
                row.addView(child(new FollowButton(new ContextThemeWrapper(context, R.style.FollowButtonLabel), null), 2131427985),
                        sized(context, 0, 0, R.dimen.playlist_detail_gap));
                LinearLayout action = new LinearLayout(context);
                action.setGravity(android.view.Gravity.CENTER_VERTICAL);
                action.addView(new ImageView(context), sized(context, R.dimen.playlist_detail_button, R.dimen.playlist_detail_button, 0));
                TextView word = new TextView(context, null, 0, R.style.PlaylistDetailAction);
                action.addView(word, sized(context, 0, 0, 0));
                ((LinearLayout.LayoutParams) word.getLayoutParams()).setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.playlist_detail_gap));
                row.addView(child(action, 2131428169), sized(context, 0, 0, R.dimen.playlist_detail_gap));
                row.addView(child(new FlowLayout(context), 2131428932), sized(context, -1, 0, R.dimen.playlist_detail_gap));
                return new PlaylistHeaderViewHolder(row);
            }
            case TYPE_STATS: {
                row.addView(child(new TextView(context, null, 0, R.style.PlaylistDetailSecondary), 2131427765), weighted());
                ImageView info = new ImageView(context, null, 0, R.style.PlaylistDetailButton);
                info.setImageResource(android.R.drawable.ic_menu_info_details);
                info.setContentDescription(context.getString(R.string.playlist_stats_info));
                row.addView(child(info, 2131427771), sized(context, R.dimen.playlist_detail_button, R.dimen.playlist_detail_button, 0));
                return new InfoIconViewHolder(row, this.infoIconClickHandler);
            }
            case TYPE_PROGRESS: {
                ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                row.addView(child(bar, 2131427774), weighted());
                return new SimpleViewHolder(row);
            }
            default: {
                LinearLayout texts = new LinearLayout(context);
                texts.setOrientation(LinearLayout.VERTICAL);
                texts.addView(child(new TextView(context, null, 0, R.style.PlaylistDetailTrack), 2131427775));
                texts.addView(child(new TextView(context, null, 0, R.style.PlaylistDetailSecondary), 2131427843));
                row.addView(texts, weighted());
                ImageView menu = new ImageView(context, null, 0, R.style.PlaylistDetailButton);
                menu.setImageResource(R.drawable.ic_track_actions);
                menu.setContentDescription(context.getString(R.string.track_menu));
                row.addView(child(menu, 2131428895), sized(context, R.dimen.playlist_detail_button, R.dimen.playlist_detail_button, 0));
                return new TrackMenuViewHolder(row, this.onTrackMenuClick);
            }
        }
    }

    private static View child(View view, int id) {
        view.setId(id);
        return view;
    }

    // Width and height from dimension resources (0 wraps the content, -1 fills the row's width),
    // and the gap above from one (0 for none).
    private static LinearLayout.LayoutParams sized(Context context, int widthRes, int heightRes, int topMarginRes) {
        android.content.res.Resources res = context.getResources();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                widthRes == -1 ? ViewGroup.LayoutParams.MATCH_PARENT : widthRes == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : res.getDimensionPixelSize(widthRes),
                heightRes == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : res.getDimensionPixelSize(heightRes));
        params.topMargin = topMarginRes == 0 ? 0 : res.getDimensionPixelSize(topMarginRes);
        return params;
    }

    // Takes the row's width that its button leaves.
    private static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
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
            LinearLayout action = (LinearLayout) view.findViewById(2131428169);
            ContentState state = header.contentState;
            action.setVisibility(state == ContentState.Playing ? View.GONE : View.VISIBLE);
            ((ImageView) action.getChildAt(0)).setImageResource(state == ContentState.Locked ? R.drawable.ic_track_locked : R.drawable.ic_control_play);
            ((TextView) action.getChildAt(1)).setText(state == ContentState.Locked ? R.string.playlist_unlock : R.string.action_player_play);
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
