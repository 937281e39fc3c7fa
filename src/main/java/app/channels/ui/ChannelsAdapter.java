/*
 * Feeds a RecyclerView grid of channel tiles, full-width markers, a premium heading and an action
 * tile from the list held in items. getItemId maps each entry to a stable id, either the channel
 * id or a fixed sentinel, and getItemViewType derives the view type from that id.
 * onCreateViewHolder builds the holder for a type, and bindItemToHolder fills it for both
 * onBindViewHolder overloads. Tiles take their margins from getGridPosition, which finds the
 * tile's column and row by walking back to the nearest full-width entry as reported by
 * getSpanSize. Attach and detach events are forwarded to onItemVisibilityChanged for list-marker
 * rows only.
 */
package app.channels.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import app.format.ContentAvailabilityFormatter;
import app.ui.holder.ClickableImageViewHolder;
import app.ui.holder.TextImageViewHolder;
import app.ui.holder.UnlockViewHolder;
import app.channels.Channel;
import app.channel.viewmodel.ActionTileItem;
import app.channel.viewmodel.ChannelDisplayMode;
import app.channel.viewmodel.ChannelItem;
import app.channel.viewmodel.ChannelListItem;
import app.channel.viewmodel.EditableChannelItem;
import app.channel.viewmodel.NowPlayingIdle;
import app.channel.viewmodel.PremiumChannelsHeading;
import kotlin.collections.EmptyList;
import app.databinding.CardBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.text.TileListEdgeAdjacency;
import app.routing.ViewHelpers;
import logging.Logger2;
import kotlin.math.MathKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ChannelsAdapter extends RecyclerView.Adapter {
    public final Function0 onEmptyActionClick;
    public final View.OnClickListener onPlaceholderClick;
    public final View.OnClickListener onErrorRetryClick;
    public final Function1 onRemoveFollowedChannelClick;
    public final Function1 onDragStarted;
    /**
     * Built with this adapter as its update target and ItemDiffCallback as the comparison; every
     * position lookup in this class reads items, not the differ.
     */
    public final AsyncListDiffer differ;
    /**
     * Starts as the Kotlin empty list, so getItemCount is 0 and each lookup method takes its
     * empty-list early return until the list is replaced.
     */
    public List items;

    public ChannelsAdapter(
            int layoutMode,
            int spanCount,
            int density,
            boolean isPremiumUnlocked,
            View headerView,
            Function1 onChannelClick,
            Function1 onLockedChannelClick,
            Function1 onChannelLongClick,
            Function0 onEmptyActionClick,
            View.OnClickListener onPlaceholderClick,
            View.OnClickListener onErrorRetryClick,
            Function1 onRemoveFollowedChannelClick,
            Function1 onDragStarted
    ) {
        this.layoutMode = layoutMode;
        this.spanCount = spanCount;
        this.density = density;
        this.isPremiumUnlocked = isPremiumUnlocked;
        this.headerView = headerView;
        this.onChannelClick = onChannelClick;
        this.onLockedChannelClick = onLockedChannelClick;
        this.onChannelLongClick = onChannelLongClick;
        this.onEmptyActionClick = onEmptyActionClick;
        this.onPlaceholderClick = onPlaceholderClick;
        this.onErrorRetryClick = onErrorRetryClick;
        this.onRemoveFollowedChannelClick = onRemoveFollowedChannelClick;
        this.onDragStarted = onDragStarted;

        new Logger2("ChannelsAdapter");
        // The Logger2 created on the line above is not kept in a field.
        this.differ = new AsyncListDiffer(this, new ItemDiffCallback(0));
        this.items = EmptyList.INSTANCE;
        // RecyclerView only allows the stable-id flag to change while no observers are registered,
        // so it is set here before the adapter is attached; getItemId supplies the ids.
        setHasStableIds(true);
    }

    public final Function1 onChannelClick;
    public final Function1 onLockedChannelClick;
    public final Function1 onChannelLongClick;
    public final boolean isPremiumUnlocked;
    public final int spanCount;
    public final int density;
    /**
     * Nullable and assigned from outside; when it is null, visibility changes are dropped.
     */
    public Function1 onItemVisibilityChanged;
    /**
     * When null, the header view type falls back to an ordinary channel tile holder in
     * onCreateViewHolder.
     */
    public View headerView;
    public final int layoutMode;

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // getAdapterPosition returns -1 for a holder with no current position;
        // dispatchItemVisibility filters that value out.
        dispatchItemVisibility(holder.getAdapterPosition(), true);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        dispatchItemVisibility(holder.getAdapterPosition(), false);
    }

    public final void dispatchItemVisibility(final int position, final boolean isVisible) {
        // Rejects -1 and positions at or past the end, so a stale holder position cannot index
        // outside the list.
        if ((position < this.items.size()) && position != -1) {
            // Only the list-marker entry reports visibility; tiles, headings and the grid marker
            // are ignored.
            if (Intrinsics.areEqual(this.items.get(position), ChannelDisplayMode.list)) {
                Function1 function = this.onItemVisibilityChanged;
                if (function != null) {
                    function.invoke(isVisible);
                }
            }
        }
    }

    /**
     * Both onBindViewHolder overloads call this, and payloads are never read, so every bind is a
     * full rebind. When the entry type and the holder type do not match, the holder is left
     * untouched.
     */
    public final void bindItemToHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (this.items.isEmpty()) {
            return;
        }

        ChannelListItem item = (ChannelListItem) this.items.get(position);

        // The list marker has no content to bind.
        if (Intrinsics.areEqual(item, ChannelDisplayMode.list)) {
            return;
        }

        if (item instanceof ChannelItem) {
            if (holder instanceof NowPlayingViewHolder) {
                NowPlayingViewHolder channelViewHolder = (NowPlayingViewHolder) holder;

                ChannelItem channelEntry = (ChannelItem) item;
                TileListEdgeAdjacency position1 = getGridPosition(position);

                Function1 onChannelClick = this.onChannelClick;
                Function1 onLockedChannelClick = this.onLockedChannelClick;
                Function1 onChannelLongClick = this.onChannelLongClick;

                Intrinsics.checkNotNullParameter(channelEntry, "channelEntry");
                Intrinsics.checkNotNullParameter(onChannelClick, "onChannelClick");
                Intrinsics.checkNotNullParameter(onLockedChannelClick, "onLockedChannelClick");
                Intrinsics.checkNotNullParameter(onChannelLongClick, "onChannelLongClick");

                CardBinding binding = channelViewHolder.getBinding();
                // Locked channels send taps to onLockedChannelClick instead of onChannelClick;
                // long presses always go to onChannelLongClick.
                Function1 onClick = channelEntry.isContentLocked ? onLockedChannelClick : onChannelClick;

                binding.label1.setText(channelEntry.channel.name);
                // With neither artwork nor fallback artwork no load is started, so the image view
                // is cleared of whatever it showed before.
                if (channelEntry.channel.hasCompactImage() || channelEntry.channel.hasDefaultImage()) {
                    // The image URL is built for the holder's size, using the compact artwork when
                    // present and the default artwork otherwise.
                    String imageUrl = ContentAvailabilityFormatter.formatUrl(channelViewHolder.size, channelEntry.channel.getCompactOrDefault());
                    Glide.with(channelViewHolder.itemView).load(imageUrl).into(binding.icon);
                } else {
                    Glide.with(channelViewHolder.itemView).clear(binding.icon);
                }

                // Listeners are replaced on each bind, so a recycled holder never keeps the
                // callbacks of the channel it showed before.
                channelViewHolder.itemView.setOnClickListener(new ChannelClickListener(
                        onClick, channelEntry.channel, 0
                ));
                channelViewHolder.itemView.setOnLongClickListener(new ChannelLongClickListener(
                        onChannelLongClick, channelEntry.channel, 0
                ));

                ImageView followedIconImageView = (ImageView) binding.first;
                Intrinsics.checkNotNullExpressionValue(followedIconImageView, "followedIconImageView");
                // The followed badge only appears in compact holders; in any other holder it stays
                // hidden even for followed channels.
                boolean visible = channelViewHolder.compact && channelEntry.isFollowed;
                // 0 and 8 are View.VISIBLE and View.GONE.
                followedIconImageView.setVisibility(visible ? 0 : 8);

                ViewGroup.LayoutParams layoutParams = channelViewHolder.itemView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    // With a padding of 8, a tile whose top flag is set gets a top margin of 16
                    // and other tiles get 8, while a set start or end flag gives a margin of 8 on
                    // that side and a clear flag gives 16.
                    marginLayoutParams.topMargin = (position1.top ? 2 : 1) * channelViewHolder.padding;
                    marginLayoutParams.setMarginStart((position1.start ? 1 : 2) * channelViewHolder.padding);
                    marginLayoutParams.setMarginEnd((position1.end ? 1 : 2) * channelViewHolder.padding);
                    // Reassigning the params makes the view request a new layout with the changed
                    // margins.
                    channelViewHolder.itemView.setLayoutParams(marginLayoutParams);
                }

                View lockDim = binding.third;
                Intrinsics.checkNotNullExpressionValue(lockDim, "lockDimOverlay");
                lockDim.setVisibility(channelEntry.isContentLocked ? 0 : 8);

                ImageView lockIconImageView = (ImageView) binding.second;
                Intrinsics.checkNotNullExpressionValue(lockIconImageView, "lockImageView");
                lockIconImageView.setVisibility(channelEntry.isContentLocked ? 0 : 8);

                ViewGroup.LayoutParams lockParams = lockIconImageView.getLayoutParams();
                // The lock icon is square at a third of the tile size, rounded: a size of 300
                // gives 99 by 99.
                lockParams.width = lockParams.height = MathKt.roundToInt((double) channelViewHolder.size * 0.33);
                lockIconImageView.setLayoutParams(lockParams);

                // The lock icon's content description is a string resource formatted with the
                // channel name.
                lockIconImageView.setContentDescription(lockIconImageView.getResources().getString(2132082899, channelEntry.channel.name));

                // Locked channels always show the idle state, so their now-playing info is never
                // displayed.
                if (channelEntry.isContentLocked) {
                    channelViewHolder.bindState(NowPlayingIdle.idle);
                } else {
                    channelViewHolder.bindState(channelEntry.nowPlayingInfo);
                }
            }
        }

        else if (item instanceof EditableChannelItem) {
            if (holder instanceof PlaceholderViewHolder) {
                PlaceholderViewHolder channelViewHolder = (PlaceholderViewHolder) holder;

                EditableChannelItem channelEntry = (EditableChannelItem) item;
                TileListEdgeAdjacency position1 = getGridPosition(position);
                Function1 onRemoveFollowedChannelClick = this.onRemoveFollowedChannelClick;
                Function1 onDragStarted = this.onDragStarted;

                Intrinsics.checkNotNullParameter(channelEntry, "channelEntry");
                Intrinsics.checkNotNullParameter(onRemoveFollowedChannelClick, "onRemoveFollowedChannelClick");
                Intrinsics.checkNotNullParameter(onDragStarted, "onDragStarted");

                // Child views are looked up on every bind; viewId tracks the last ID tried, so the
                // exception below names the view that was missing.
                View root = channelViewHolder.itemView;
                int viewId = 2131427658;
                ImageView artworkImageView = (ImageView) ViewBindings.findChildViewById(root, 2131427658);
                if (artworkImageView != null) {
                    viewId = 2131427671;
                    TextView nameTextView = (TextView) ViewBindings.findChildViewById(root, 2131427671);
                    if (nameTextView != null) {
                        viewId = 2131427834;
                        View dragHandle = (ImageView) ViewBindings.findChildViewById(root, 2131427834);
                        if (dragHandle != null) {
                            viewId = 2131428732;
                            View removeButton = (ImageView) ViewBindings.findChildViewById(root, 2131428732);
                            if (removeButton != null) {
                                ConstraintLayout layout = (ConstraintLayout) root;
                                Channel channel = channelEntry.channel;

                                nameTextView.setText(channel.name);
                                if (channel.hasCompactImage() || channel.hasDefaultImage()) {
                                    String imageUrl = ContentAvailabilityFormatter.formatUrl(channelViewHolder.size, channel.getCompactOrDefault());
                                    Glide.with(root).load(imageUrl).into(artworkImageView);
                                } else {
                                    Glide.with(root).clear(artworkImageView);
                                }

                                removeButton.setOnClickListener(new ChannelClickListener(
                                        onRemoveFollowedChannelClick, channel, 1
                                ));

                                // The drag handle's touch listener gets onDragStarted and this
                                // holder, so a drag can start for this row.
                                dragHandle.setOnTouchListener(new PlayerTouchListener(
                                        0, onDragStarted, channelViewHolder
                                ));

                                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                                if (marginLayoutParams != null) {
                                    marginLayoutParams.topMargin = (position1.top ? 2 : 1) * channelViewHolder.padding;
                                    marginLayoutParams.setMarginStart((position1.start ? 1 : 2) * channelViewHolder.padding);
                                    marginLayoutParams.setMarginEnd((position1.end ? 1 : 2) * channelViewHolder.padding);
                                    root.setLayoutParams(marginLayoutParams);
                                }
                                // Returning here means the exception below is only reached when
                                // one of the four child views is absent.
                                return;
                            }
                        }
                    }
                }
                // The missing view is reported by its resource name and not by its numeric ID.
                String resourceName = root.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        else if (!Intrinsics.areEqual(item, ChannelDisplayMode.grid)) {

            if (item instanceof PremiumChannelsHeading) {
                if (holder instanceof UnlockViewHolder) {
                    UnlockViewHolder premiumHeaderViewHolder = (UnlockViewHolder) holder;
                    PremiumChannelsHeading premiumChannelsHeader = (PremiumChannelsHeading) item;

                    // The heading holder is refreshed with both flags from the item on every bind.
                    premiumHeaderViewHolder.updateState(premiumChannelsHeader.unlocked, premiumChannelsHeader.includeUpsell);
                }
            }

            else if (Intrinsics.areEqual(item, ActionTileItem.INSTANCE)) {
                if (holder instanceof ClickableImageViewHolder) {
                    ClickableImageViewHolder logoViewHolder = (ClickableImageViewHolder) holder;
                    // The action tile occupies one cell, so it gets the same edge-based margins as
                    // a channel tile.
                    TileListEdgeAdjacency bannerPosition = getGridPosition(position);

                    ViewGroup.LayoutParams layoutParams = logoViewHolder.rootView.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (marginLayoutParams != null) {
                        // Here the holder's imageSize is the margin unit, in the same doubling
                        // pattern as the tiles.
                        marginLayoutParams.topMargin = (bannerPosition.top ? 2 : 1) * logoViewHolder.imageSize;
                        marginLayoutParams.setMarginStart((bannerPosition.start ? 1 : 2) * logoViewHolder.imageSize);
                        marginLayoutParams.setMarginEnd((bannerPosition.end ? 1 : 2) * logoViewHolder.imageSize);
                        logoViewHolder.rootView.setLayoutParams(marginLayoutParams);
                    }
                }
            }
        }
    }

    /**
     * Scans indices position-1 down to 0 for the nearest entry whose span equals spanCount. The
     * offset is then counted from the entry after that one, or from 0 when there is none. With
     * spanCount 3, a heading at 0 and tiles at 1 to 5, position 4 stops at 0, giving an offset of
     * 3 and column 0. The first flag is then true, the second false, and the third, offset less
     * than 3, false.
     */
    public final TileListEdgeAdjacency getGridPosition(int position) {
        IntProgression range = RangesKt.until(0, position);
        Intrinsics.checkNotNullParameter(range, "<this>");
        // Walk backwards from the previous item to find the last full-width one
        int step = -range.getStep();
        // until always has step 1, so step here is always -1 and neither check can throw.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        // For a negative step this is the range's first element, 0, so the iterator runs from
        // position-1 down to 0. For position 0 the range is empty and the loop finds no match.
        int x = ProgressionUtilKt.getProgressionLastElement(range.getLast(), range.getFirst(), step);

        IntProgressionIterator progression = new IntProgressionIterator(range.getLast(), x, step);

        int columnCount;
        Object match;
        do {
            columnCount = this.spanCount;
            if (!progression.hasNext()) {
                match = null;
                break;
            }
            match = progression.next();
        } while (this.getSpanSize(((Number) match).intValue()) != columnCount);

        Number number = (Integer) match;
        // With no full-width entry before it, the offset equals the position itself.
        int offset = position - (number != null ? number.intValue() + 1 : 0);
        // Column is the offset within the current row, from 0 to spanCount-1.
        int column = offset % columnCount;

        return new TileListEdgeAdjacency(
                column == 0,
                column == columnCount - 1,
                offset < columnCount
        );
    }

    /**
     * Markers and the heading fill a whole row, while each tile type takes one cell. An empty
     * list, or a position greater than the size, reports a full row.
     */
    public final int getSpanSize(int position) {
        if (this.items.isEmpty() || this.items.size() < position) {
            return this.spanCount;
        } else {
            ChannelListItem item = (ChannelListItem) this.items.get(position);

            if (Intrinsics.areEqual(item, ChannelDisplayMode.list) || Intrinsics.areEqual(item, ChannelDisplayMode.grid))
                return this.spanCount;
            if (item instanceof PremiumChannelsHeading)
                return this.spanCount;
            if (item instanceof ChannelItem)
                return 1;
            if (item instanceof ActionTileItem)
                return 1;
            if (item instanceof EditableChannelItem)
                return 1;

            // An entry that is none of the handled types fails here instead of getting a span
            // size.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Also the fallback holder for unknown view types and for the header when no header view is
     * set.
     */
    public final NowPlayingViewHolder createChannelViewHolder(ViewGroup parent) {
        return new NowPlayingViewHolder(
                ViewHelpers.inflate(
                        parent, 2131623994, false
                ),
                this.layoutMode,
                this.density,
                this.isPremiumUnlocked
        );
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // With no items, every position reports id 0, the same id as the list marker.
        if (this.items.isEmpty()) return 0L;

        ChannelListItem item = (ChannelListItem) this.items.get(position);
        long index = 0L;

        // The single marker and heading entries use the fixed ids 0, -1, -2 and -3, and channels
        // use their own id, so ids stay stable across list updates.
        if (Intrinsics.areEqual(item, ChannelDisplayMode.list))
            index = 0L;
        else {
            if (item instanceof ChannelItem)
                index = ((ChannelItem) item).channel.id;
            else if (item instanceof EditableChannelItem)
                index = ((EditableChannelItem) item).channel.id;
            else if (Intrinsics.areEqual(item, ChannelDisplayMode.grid))
                index = -1L;
            else if (item instanceof PremiumChannelsHeading)
                index = -2L;
            else if (Intrinsics.areEqual(item, ActionTileItem.INSTANCE))
                index = -3L;
            else
                throw new NoWhenBranchMatchedException();
        }

        return index;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type is derived from the id: id -2 gives 5 and -3 gives 3. Any other non-sentinel id
        // gives 6 for editable entries and 2 for all others.
        long id = this.getItemId(position);
        int viewType = 0;

        if (id == 0L)
            viewType = 1;
        else if (id == -1L)
            viewType = 4;
        else if (id == -2L)
            viewType = 5;
        else if (id == -3L)
            viewType = 3;
        else if (this.items.get(position) instanceof EditableChannelItem)
            viewType = 6;
        else
            viewType = 2;

        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        bindItemToHolder(holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // Payloads are checked but not used; binding is identical to the two-argument overload.
        bindItemToHolder(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder finalViewHolder;

        View headerView = this.headerView;

        LastUpdateEntity channelsLayout = null;
        // Linear search over LastUpdateEntity for a constant whose viewType field equals the
        // requested type; an unmatched type falls back to a channel tile holder.
        for (LastUpdateEntity candidate : LastUpdateEntity.values()) {
            if (candidate.viewType == viewType) {
                channelsLayout = candidate;
                break;
            }
        }

        if (channelsLayout == null) {
            finalViewHolder = createChannelViewHolder(parent);
        } else {
            switch (channelsLayout) {
                case HEADER:
                    // Wraps the externally supplied header view instead of inflating a layout.
                    finalViewHolder = headerView != null ? new app.premium.ui.PlaceholderViewHolder(headerView) : createChannelViewHolder(parent);
                    break;
                case BANNER:
                    // The banner holder's taps go to onPlaceholderClick.
                    finalViewHolder = new TextImageViewHolder(
                            ViewHelpers.inflate(
                                    parent, 2131624310, false
                            ),
                            2132082900,
                            onPlaceholderClick
                    );
                    break;
                case CHANNEL:
                    finalViewHolder = createChannelViewHolder(parent);
                    break;
                case EDITABLE_CHANNEL:
                    finalViewHolder = new PlaceholderViewHolder(
                            ViewHelpers.inflate(
                                    parent, 2131623996, false
                            ),
                            this.layoutMode,
                            this.density
                    );
                    break;
                case ACTION_TILE:
                    finalViewHolder = new ClickableImageViewHolder(
                            ViewHelpers.inflate(
                                    parent, 2131624320, false
                            ),
                            this.layoutMode,
                            this.density,
                            (Function0) this.onEmptyActionClick
                    );
                    break;
                case PREMIUM_HEADING:
                    // The premium heading receives both onErrorRetryClick and onEmptyActionClick.
                    finalViewHolder = new UnlockViewHolder(
                            ViewHelpers.inflate(
                                    parent, 2131624276, false
                            ),
                            2132082900,
                            this.onErrorRetryClick,
                            this.onEmptyActionClick
                    );
                    break;
                default:
                    // Constants with no case of their own get a channel tile holder.
                    finalViewHolder = createChannelViewHolder(parent);
                    break;
            }
        }

        return finalViewHolder;
    }
}
