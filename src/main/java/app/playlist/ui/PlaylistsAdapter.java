/*
 * RecyclerView adapter for a list of PlaylistsEvent items of several kinds: playlist entries,
 * tags, section markers, a placeholder, a tag heading and a load-more marker. getItemId gives each
 * kind a fixed negative id and each playlist entry its playlist's id. getItemViewType turns that
 * id into a view type, which onCreateViewHolder resolves through ChannelFiltersViewModel and
 * ViewTypeMap.SWITCH_MAP to pick a layout and holder. onBindViewHolder fills the holder according
 * to the item's class. The attach and detach hooks report when the premium-header holder enters or
 * leaves the window.
 */
package app.playlist.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.ContainerBinding;
import app.databinding.ItemBinding;
import app.databinding.ListItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import app.channels.ui.ChannelLongClickListener;
import app.channels.ui.ItemDiffCallback;
import app.format.ContentAvailabilityFormatter;
import app.model2.ImageSet;
import app.playlist2.HeadingPremiumPlaylistsWithTag;
import app.playlist2.PlaylistSectionHeader;
import app.playlist2.PlaylistItem;
import app.playlist2.PlaylistsEvent;
import app.playlist2.LoadMoreIndicator;
import app.playlist2.TagItem;
import app.playlist2.PlaceholderItem;
import app.routing.ViewHelpers;
import app.ui.holder.TextImageViewHolder;
import app.ui.holder.UnlockViewHolder;
import catalog.Playlist;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class PlaylistsAdapter extends RecyclerView.Adapter {
    public final View.OnClickListener menuClickListener;
    public final Function1 onFollowToggle;
    public final kotlin.jvm.functions.Function0 onPlaylistClick;
    public final kotlin.jvm.functions.Function0 onPlaylistLongClick;
    public final Function1 onPlaylistSelected;
    public final Function1 onTagSelected;
    /**
     * Prebuilt view that backs the premium-header holder. It must be assigned before
     * onCreateViewHolder reaches that branch, or creation throws.
     */
    public View premiumHeader;
    /**
     * Optional. When set, it is called from onViewAttachedToWindow for every holder that gets
     * attached.
     */
    public Function1 onViewAttachedCallback;
    /**
     * Optional. It receives true when the premium-header holder is attached to the window and
     * false when it is detached, so a listener can track whether that header is on screen.
     */
    public Function1 onPremiumHeaderAttachedCallback;
    /**
     * Starts as an empty list. getItemCount, getItemId and onBindViewHolder all read this list
     * directly.
     */
    public List items = EmptyList.INSTANCE;
    public final AsyncListDiffer differ = new AsyncListDiffer(this, new ItemDiffCallback(1));
    /**
     * Passed to every PlaylistCellViewHolder. The cell binding uses it to pick the image URL and,
     * times 0.33, as the lock icon's size.
     */
    public final int viewType;
    public final kotlin.jvm.functions.Function0 onUnlockClick;
    public final View.OnClickListener onAddTagClick;

    public PlaylistsAdapter(int i, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, Function1 function1, Function1 function12, Function1 function13, kotlin.jvm.functions.Function0 function03, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        this.viewType = i;
        this.onPlaylistClick = function0;
        this.onPlaylistLongClick = function02;
        this.onTagSelected = function1;
        this.onPlaylistSelected = function12;
        this.onFollowToggle = function13;
        this.onUnlockClick = function03;
        this.onAddTagClick = onClickListener;
        this.menuClickListener = onClickListener2;
        // Stable ids come from getItemId, so RecyclerView can match holders to items by id across
        // updates. Each non-playlist kind keeps one fixed id.
        setHasStableIds(true);
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Checks run in a fixed order: PREMIUM header -1, placeholder -2, tag heading -3, load-more
     * -5, playlist entry its playlist's id, PLAYLISTS header 0, TagItem or NONE header -4.
     * Anything else throws. For example, a PlaylistItem whose playlist id is 42 yields 42.
     */
    @Override // RecyclerView.Adapter
    public final long getItemId(int i) {
        // With no items there is nothing to index, so 0 is returned instead of reading the list.
        if (this.items.isEmpty()) {
            return 0L;
        }
        PlaylistsEvent playlistListItem = (PlaylistsEvent) this.items.get(i);
        if (Intrinsics.areEqual(playlistListItem, PlaylistSectionHeader.PREMIUM)) {
            return -1L;
        }
        if (playlistListItem instanceof PlaceholderItem) {
            return -2L;
        }
        if (playlistListItem instanceof HeadingPremiumPlaylistsWithTag) {
            return -3L;
        }
        if (Intrinsics.areEqual(playlistListItem, LoadMoreIndicator.ITEM)) {
            return -5L;
        }
        if (playlistListItem instanceof PlaylistItem) {
            return ((PlaylistItem) playlistListItem).playlist.id;
        }
        if (Intrinsics.areEqual(playlistListItem, PlaylistSectionHeader.PLAYLISTS)) {
            return 0L;
        }
        if (playlistListItem instanceof TagItem ? true : Intrinsics.areEqual(playlistListItem, PlaylistSectionHeader.NONE)) {
            return -4L;
        }
        // Reached only by an item that matches none of the branches above.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // The returned values are the viewType values of ChannelFiltersViewModel.
    @Override // RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // The view type is derived from the item id, not from the item's class.
        long itemId = getItemId(i);
        // Mapping: -1 gives 3, 0 gives 1, -4 gives 6, -5 gives 7, -2 gives 4, -3 gives 5, and
        // every other id gives 2. So a playlist with id 42 gives view type 2, and the PREMIUM
        // header gives view type 3.
        return itemId == -1 ? 3 : itemId == 0 ? 1 : itemId == -4 ? 6 : itemId == -5 ? 7 : itemId == -2 ? 4 : itemId == -3 ? 5 : 2;
    }

    /**
     * Each branch binds only when the holder has the class that branch expects, and a mismatched
     * holder is left unbound. In the playlist and tag-row branches, a missing child view raises
     * NullPointerException naming the resource of the view that was not found.
     */
    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean z = false;
        int i2 = 0;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Empty list: nothing to bind.
        if (this.items.isEmpty()) {
            return;
        }
        PlaylistsEvent playlistListItem = (PlaylistsEvent) this.items.get(i);
        if (playlistListItem instanceof PlaylistItem) {
            PlaylistCellViewHolder playlistCellViewHolder = holder instanceof PlaylistCellViewHolder ? (PlaylistCellViewHolder) holder : null;
            if (playlistCellViewHolder != null) {
                Intrinsics.checkNotNullParameter(playlistListItem, "item");
                View rootView = playlistCellViewHolder.view;
                // missingId is updated before each lookup, so if a lookup returns null, the
                // exception below names that exact view.
                int missingId = 2131427542;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131427542);
                if (imageView != null) {
                    missingId = 2131428167;
                    View statusView = ViewBindings.findChildViewById(rootView, 2131428167);
                    if (statusView != null) {
                        missingId = 2131428168;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131428168);
                        if (imageView2 != null) {
                            missingId = 2131428989;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131428989);
                            if (textView != null) {
                                FrameLayout frameLayout = (FrameLayout) rootView;
                                if (!(playlistListItem instanceof PlaylistItem)) {
                                    return;
                                }
                                PlaylistItem playlistItem = (PlaylistItem) playlistListItem;
                                List list = ImageSet.imageKeyOrder;
                                // The playlist image is loaded with Glide into the first image
                                // view, from a URL chosen from the holder's viewType and the
                                // playlist's images.
                                Playlist playlist = playlistItem.playlist;
                                ((RequestBuilder) Glide.with(frameLayout).load(ContentAvailabilityFormatter.imageUrl(playlistCellViewHolder.viewType, playlist.getImages())).j(2131231727)).into(imageView);
                                String name = playlist.name;
                                textView.setText(name);
                                // Listeners are replaced on every bind because holders are
                                // recycled. Each new listener carries the currently bound playlist
                                // and holder.
                                frameLayout.setOnClickListener(new PlaylistClickListener(playlistItem, playlistCellViewHolder, playlist));
                                frameLayout.setOnLongClickListener(new ChannelLongClickListener(playlistCellViewHolder, playlist, 1));
                                // Locked content shows both the status view and the lock image,
                                // and unlocked content hides both (8 is GONE).
                                boolean z2 = playlistItem.isContentLocked;
                                statusView.setVisibility(z2 ? 0 : 8);
                                imageView2.setVisibility(z2 ? 0 : 8);
                                ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
                                // The lock icon's side is the holder's viewType value times 0.33,
                                // rounded. A value of 300 gives 99, so width and height are both
                                // set to 99.
                                int roundedSize = MathKt.roundToInt(playlistCellViewHolder.viewType * 0.33d);
                                layoutParams.height = roundedSize;
                                layoutParams.width = roundedSize;
                                imageView2.setLayoutParams(layoutParams);
                                // A null playlist name is replaced by a fallback string in the
                                // description arguments.
                                imageView2.setContentDescription(imageView2.getResources().getString(2132082899, name == null ? imageView2.getResources().getString(2132083472) : name));
                                return;
                            }
                        }
                    }
                }
                // Reached when any of the four lookups fails, with missingId holding that view's
                // ID.
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return;
        }
        if (playlistListItem instanceof PlaceholderItem) {
            UnlockViewHolder unlockViewHolder = holder instanceof UnlockViewHolder ? (UnlockViewHolder) holder : null;
            if (unlockViewHolder != null) {
                // Placeholder rows only reset the unlock holder's state with fixed arguments, and
                // no item data is read.
                unlockViewHolder.updateState(false, true);
                return;
            }
            return;
        }
        if (playlistListItem instanceof HeadingPremiumPlaylistsWithTag) {
            PlaylistFooterViewHolder playlistFooterViewHolder = holder instanceof PlaylistFooterViewHolder ? (PlaylistFooterViewHolder) holder : null;
            if (playlistFooterViewHolder != null) {
                HeadingPremiumPlaylistsWithTag headingPremiumPlaylistsWithTag = (HeadingPremiumPlaylistsWithTag) playlistListItem;
                Intrinsics.checkNotNullParameter(headingPremiumPlaylistsWithTag, "item");
                ListItemBinding listItemBinding = playlistFooterViewHolder.bindViews();
                String str = headingPremiumPlaylistsWithTag.tagName;
                // A tag counts as present only when its name is neither null nor empty.
                if (str != null && str.length() != 0) {
                    z = true;
                }
                ((ImageButton) ((ListItemBinding) listItemBinding.textA).extraD).setSelected(false);
                // The tag row is visible only when a tag is present, and its title gets the tag
                // name or empty text.
                ItemBinding itemBinding = (ItemBinding) listItemBinding.extraE;
                LinearLayout linearLayout = (LinearLayout) itemBinding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                linearLayout.setVisibility(z ? 0 : 8);
                String str2 = z ? str : "";
                TextView textView2 = itemBinding.title;
                textView2.setText(str2);
                RelativeLayout relativeLayout = (RelativeLayout) ((ContainerBinding) listItemBinding.extraD).container;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                // i2 stays 0 (VISIBLE) when there is no tag and becomes 8 (GONE) when there is
                // one, the inverse of the tag row.
                if (z) {
                    i2 = 8;
                }
                relativeLayout.setVisibility(i2);
                return;
            }
            return;
        }
        // TagItem and the NONE header share one holder class, and the code below decides which
        // half of the row is shown.
        if (playlistListItem instanceof TagItem ? true : Intrinsics.areEqual(playlistListItem, PlaylistSectionHeader.NONE)) {
            PlaylistActionHolder playlistActionHolder = holder instanceof PlaylistActionHolder ? (PlaylistActionHolder) holder : null;
            if (playlistActionHolder != null) {
                Intrinsics.checkNotNullParameter(playlistListItem, "item");
                View view = playlistActionHolder.rootView;
                // As in the playlist branch, missingId follows the lookup in progress. The last
                // three IDs are set in the else branches when their lookup fails.
                int missingId = 2131427657;
                Button button = (Button) ViewBindings.findChildViewById(view, 2131427657);
                if (button != null) {
                    missingId = 2131427961;
                    View addTagView = ViewBindings.findChildViewById(view, 2131427961);
                    if (addTagView != null) {
                        // The add-tag child is wrapped in a ContainerBinding and the remove-tag
                        // child in an ItemBinding, giving typed access to their inner views.
                        ContainerBinding bindRelative = ContainerBinding.bindRelative(addTagView);
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131428804);
                        if (relativeLayout2 != null) {
                            View removeTagView = ViewBindings.findChildViewById(view, 2131428932);
                            if (removeTagView != null) {
                                ItemBinding bind = ItemBinding.bind(removeTagView);
                                // This TextView is only checked for presence and is not used
                                // afterwards.
                                if ((TextView) ViewBindings.findChildViewById(view, 2131428933) != null) {
                                    boolean z3 = playlistListItem instanceof TagItem;
                                    // Three listeners share the holder and differ only in the
                                    // index 0, 1 or 2. They are attached in turn to the add-tag
                                    // container, the button and the remove button.
                                    ActionClickListener addTagListener = new ActionClickListener(playlistActionHolder, 0);
                                    RelativeLayout container = (RelativeLayout) bindRelative.container;
                                    container.setOnClickListener(addTagListener);
                                    button.setOnClickListener(new ActionClickListener(playlistActionHolder, 1));
                                    ActionClickListener removeTagListener = new ActionClickListener(playlistActionHolder, 2);
                                    ((ImageButton) bind.extra).setOnClickListener(removeTagListener);
                                    // For a TagItem, the add-tag container is hidden and the tag
                                    // row shows the tag's name. For the NONE header, the container
                                    // is shown and the tag row is hidden with empty text.
                                    container.setVisibility(z3 ? 8 : 0);
                                    relativeLayout2.setVisibility(z3 ? 0 : 8);
                                    String str3 = z3 ? ((TagItem) playlistListItem).tagName : "";
                                    bind.title.setText(str3);
                                    return;
                                }
                                missingId = 2131428933;
                            } else {
                                missingId = 2131428932;
                            }
                        } else {
                            missingId = 2131428804;
                        }
                    }
                }
                // Reached when any lookup in this branch returns null.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    /**
     * The view type is resolved in two steps. A linear search over the ChannelFiltersViewModel
     * constants finds the one whose viewType equals it, and ViewTypeMap.SWITCH_MAP at that
     * constant's ordinal gives the branch. A view type matching no constant gives branch -1 and
     * falls to the default playlist cell.
     */
    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ChannelFiltersViewModel[] values = ChannelFiltersViewModel.values();
        int length = values.length;
        int i2 = 0;
        ChannelFiltersViewModel channelFiltersViewModel;
        while (true) {
            if (i2 >= length) {
                channelFiltersViewModel = null;
                break;
            }
            channelFiltersViewModel = values[i2];
            if (channelFiltersViewModel.viewType == i) {
                break;
            }
            i2++;
        }
        // Per ViewTypeMap, ordinal 6 gives branch 1, 0 gives 2, 1 gives 3, 5 gives 4, 2 gives 5, 3
        // gives 6 and 4 gives 7.
        int branch = channelFiltersViewModel == null ? -1 : ViewTypeMap.SWITCH_MAP[channelFiltersViewModel.ordinal()];
        View.OnClickListener menuClickListener = this.menuClickListener;
        kotlin.jvm.functions.Function0 onPlaylistLongClick = this.onPlaylistLongClick;
        kotlin.jvm.functions.Function0 onPlaylistClick = this.onPlaylistClick;
        RecyclerView.ViewHolder viewHolder;
        switch (branch) {
            case 1: {
                View view = ViewHelpers.inflate(viewGroup, 2131624114, false);
                viewHolder = new PlaylistDividerViewHolder(view);
                break;
            }
            case 2: {
                // The premium header is not inflated; it is taken from the premiumHeader field, so
                // that one view instance backs this holder.
                View premiumHeader = this.premiumHeader;
                if (premiumHeader == null) {
                    // Throws if premiumHeader was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("premiumHeader");
                    throw null;
                }
                viewHolder = new PlaylistPlaceholderViewHolder(premiumHeader);
                break;
            }
            case 3: {
                View view = ViewHelpers.inflate(viewGroup, 2131624256, false);
                // Branch 3 and the default branch build the same playlist cell holder from the
                // same layout and callbacks.
                viewHolder = new PlaylistCellViewHolder(view, this.viewType, this.onTagSelected, this.onPlaylistSelected, this.onFollowToggle);
                break;
            }
            case 4: {
                View view = ViewHelpers.inflate(viewGroup, 2131624257, false);
                // The action row gets the playlist click and long-click callbacks as its primary
                // and secondary actions.
                viewHolder = new PlaylistActionHolder(onPlaylistClick, onPlaylistLongClick, view);
                break;
            }
            case 5: {
                View view = ViewHelpers.inflate(viewGroup, 2131624310, false);
                viewHolder = new TextImageViewHolder(view, 2132083487, this.onAddTagClick);
                break;
            }
            case 6: {
                View view = ViewHelpers.inflate(viewGroup, 2131624276, false);
                // menuClickListener is shared by the unlock holder and the footer holder.
                viewHolder = new UnlockViewHolder(view, 2132083487, menuClickListener, this.onUnlockClick);
                break;
            }
            case 7: {
                View view = ViewHelpers.inflate(viewGroup, 2131624278, false);
                viewHolder = new PlaylistFooterViewHolder(view, menuClickListener, onPlaylistClick, onPlaylistLongClick);
                break;
            }
            default: {
                View view = ViewHelpers.inflate(viewGroup, 2131624256, false);
                viewHolder = new PlaylistCellViewHolder(view, this.viewType, this.onTagSelected, this.onPlaylistSelected, this.onFollowToggle);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Every attached holder is reported through onViewAttachedCallback. The premium header
     * additionally reports true through onPremiumHeaderAttachedCallback.
     */
    @Override // RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        Function1 function1 = this.onViewAttachedCallback;
        if (function1 != null) {
            function1.invoke(holder.c());
        }
        if (holder instanceof PlaylistPlaceholderViewHolder) {
            Function1 function12 = this.onPremiumHeaderAttachedCallback;
            if (function12 != null) {
                function12.invoke(Boolean.TRUE);
            }
        }
    }

    /**
     * Only the premium header's detachment is reported, as false, pairing with the true sent on
     * attach.
     */
    @Override // RecyclerView.Adapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof PlaylistPlaceholderViewHolder) {
            Function1 function1 = this.onPremiumHeaderAttachedCallback;
            if (function1 != null) {
                function1.invoke(Boolean.FALSE);
            }
        }
    }
}
