/*
 * Tells RecyclerView's DiffUtil which old and new list entries are the same item and whether their
 * shown content changed. areItemsTheSame matches fixed singleton entries by equals, channels and
 * playlists by id, and headings and tags by type alone; areContentsTheSame then compares only the
 * fields each row shows. DiffUtil calls areContentsTheSame only for pairs areItemsTheSame
 * accepted. A subtype outside the handled ones throws NoWhenBranchMatchedException.
 */
package app.channels.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.channel.viewmodel.ChannelDisplayMode;
import app.channel.viewmodel.ChannelItem;
import app.channel.viewmodel.ActionTileItem;
import app.channel.viewmodel.ChannelListItem;
import app.channel.viewmodel.EditableChannelItem;
import app.channel.viewmodel.PremiumChannelsHeading;
import app.channels.Channel;
import app.playlist2.HeadingPremiumPlaylistsWithTag;
import app.playlist2.PlaylistSectionHeader;
import app.playlist2.PlaylistItem;
import app.playlist2.LoadMoreIndicator;
import app.playlist2.PlaylistsEvent;
import app.playlist2.PlaceholderItem;
import app.playlist2.TagItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

// kind 0 compares channel list items, any other kind playlist list items.
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        switch (kind) {
            case 0: {
                // Both items are cast unchecked, so a list holding anything but ChannelListItem
                // throws ClassCastException.
                final ChannelListItem oldListItem = (ChannelListItem) oldItem;
                final ChannelListItem newListItem = (ChannelListItem) newItem;
                // The two display modes and the action tile are singletons, matched only by being
                // equal to the new item.
                if(!(oldListItem.equals(ChannelDisplayMode.list) || oldListItem.equals(ChannelDisplayMode.grid) || oldListItem.equals(ActionTileItem.INSTANCE)))
                {
                    // A channel matches whether it is shown as a plain or an editable item.
                    if(oldListItem instanceof ChannelItem) {
                        // Example: an old ChannelItem for channel 5 matches a new ChannelItem or
                        // EditableChannelItem for channel 5, so switching to edit mode keeps the
                        // row's identity.
                        final ChannelItem c = newListItem instanceof ChannelItem ? (ChannelItem) newListItem : null;

                        if(c != null) {
                            final Channel cha = c.channel;

                            // A null channel on the new item never matches; the old item's channel
                            // is read without a check and must be non-null.
                            if(cha != null && cha.id == ((ChannelItem) oldListItem).channel.id)
                                return true;
                        }

                        final EditableChannelItem cee = newListItem instanceof EditableChannelItem ? (EditableChannelItem) newListItem : null;

                        if(cee != null) {
                            final Channel che = cee.channel;

                            // When the new item is neither channel type, control leaves through
                            // the break below and the result is false.
                            return (che != null && che.id == ((ChannelItem) oldListItem).channel.id);
                        }
                    } else if(oldListItem instanceof EditableChannelItem) {
                        final ChannelItem c = newListItem instanceof ChannelItem ? (ChannelItem) newListItem : null;

                        if(c != null) {
                            final Channel cha = c.channel;

                            if(cha != null && cha.id == ((EditableChannelItem) oldListItem).channel.id)
                                return true;
                        }

                        final EditableChannelItem cee = newListItem instanceof EditableChannelItem ? (EditableChannelItem) newListItem : null;

                        if(cee != null) {
                            final Channel che = cee.channel;

                            return (che != null && che.id == ((EditableChannelItem) oldListItem).channel.id);
                        }
                    } else {
                        // A heading matches any new heading by type alone; changes to its flags
                        // are left to areContentsTheSame.
                        if(oldListItem instanceof PremiumChannelsHeading) {
                            return newListItem instanceof PremiumChannelsHeading;
                        }
                        else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                } else {
                    return newListItem.equals(oldListItem);
                }

                // Reached only when an old channel item found no new item to match; the method
                // then returns false.
                break;
            }

            default: {
                final PlaylistsEvent old = (PlaylistsEvent) oldItem;
                final PlaylistsEvent nu = (PlaylistsEvent) newItem;

                // These four playlist events are singletons matched by equals.
                if(!(old.equals(PlaylistSectionHeader.NONE) || old.equals(PlaylistSectionHeader.PREMIUM) || old.equals(LoadMoreIndicator.ITEM) || old.equals(PlaylistSectionHeader.PLAYLISTS))) {
                    // A heading with tag and a tag item each match by type alone, so a changed tag
                    // name is caught by areContentsTheSame, not here.
                    if(old instanceof HeadingPremiumPlaylistsWithTag) {
                        return nu instanceof HeadingPremiumPlaylistsWithTag;
                    } else if(old instanceof TagItem) {
                        return nu instanceof TagItem;
                    } else if(old instanceof PlaylistItem) {
                        final PlaylistItem e = nu instanceof PlaylistItem ? (PlaylistItem) nu : null;

                        // Playlist rows match on playlist id; a null playlist on the new item
                        // gives false.
                        return e != null && e.playlist != null && e.playlist.id == ((PlaylistItem) old).playlist.id;
                    } else {
                        // The placeholder never matches, not even itself, so DiffUtil treats it as
                        // removed and inserted again on every diff.
                        if(old.equals(PlaceholderItem.PLACEHOLDER)) {
                            return false;
                        }
                        else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                } else {
                    return nu.equals(old);
                }
            }
        }

        return false;
    }

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        switch (kind) {
            case 0: {
                final ChannelListItem oldListItem = (ChannelListItem) oldItem;
                final ChannelListItem newListItem = (ChannelListItem) newItem;
                // For the display modes and the action tile the contents always count as
                // unchanged, since areItemsTheSame already required equality.
                if(!(oldListItem.equals(ChannelDisplayMode.list) || oldListItem.equals(ChannelDisplayMode.grid)) && !oldListItem.equals(ActionTileItem.INSTANCE))
                {
                    if(oldListItem instanceof ChannelItem) {
                        if(!(newListItem instanceof ChannelItem)) {
                            return false;
                        }
                        final ChannelItem channelListItem = (ChannelItem) oldListItem;
                        final ChannelItem newChannelListItem = (ChannelItem) newListItem;

                        // A channel row is unchanged only if its lock state, now-playing info and
                        // followed flag all match; Intrinsics.areEqual lets two null now-playing
                        // values count as equal. Example: same lock and follow state but a new
                        // track title gives false.
                        if(channelListItem.isContentLocked == newChannelListItem.isContentLocked) {
                            return Intrinsics.areEqual(channelListItem.nowPlayingInfo, newChannelListItem.nowPlayingInfo) && (channelListItem.isFollowed == newChannelListItem.isFollowed);
                        } else {
                            return false;
                        }
                    } else if(oldListItem instanceof EditableChannelItem) {
                        // An editable row is unchanged exactly when its channel id is the same;
                        // otherwise control leaves through the break and returns false.
                        final EditableChannelItem c = newListItem instanceof EditableChannelItem ? (EditableChannelItem) newListItem : null;

                        if(c != null) {
                            final Channel cha = c.channel;

                            if(cha != null) {
                                final long val1 = ((EditableChannelItem) oldListItem).channel.id;

                                if(cha.id == val1) {
                                    return true;
                                }
                            }
                        }
                    } else {
                        if(oldListItem instanceof PremiumChannelsHeading) {
                            if(!(newListItem instanceof PremiumChannelsHeading)) {
                                return false;
                            }

                            final PremiumChannelsHeading channelHeading = (PremiumChannelsHeading) oldListItem;
                            final PremiumChannelsHeading newChannelHeading = (PremiumChannelsHeading) newListItem;

                            // A heading is unchanged when both includeUpsell and unlocked match;
                            // either differing gives false.
                            if(channelHeading.includeUpsell == newChannelHeading.includeUpsell) {
                                return channelHeading.unlocked == newChannelHeading.unlocked;
                            } else {
                                return false;
                            }
                        }

                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    return true;
                }

                // Reached when an editable row's channel id differs or the new item is not
                // editable, giving false.
                break;
            }

            default: {
                final PlaylistsEvent oldPlaylistItem = (PlaylistsEvent) oldItem;
                final PlaylistsEvent nu = (PlaylistsEvent) newItem;

                // The four singleton events skip to the final true, as their identity already
                // required equality.
                if(!(oldPlaylistItem.equals(PlaylistSectionHeader.NONE) || oldPlaylistItem.equals(PlaylistSectionHeader.PREMIUM) || oldPlaylistItem.equals(LoadMoreIndicator.ITEM) || oldPlaylistItem.equals(PlaylistSectionHeader.PLAYLISTS))) {
                    if(oldPlaylistItem instanceof HeadingPremiumPlaylistsWithTag) {
                        if(!(nu instanceof HeadingPremiumPlaylistsWithTag)) {
                            return false;
                        }

                        final HeadingPremiumPlaylistsWithTag p = (HeadingPremiumPlaylistsWithTag) oldPlaylistItem;
                        final HeadingPremiumPlaylistsWithTag pp = (HeadingPremiumPlaylistsWithTag) nu;

                        // Only the tag name is compared, with two nulls counting as equal.
                        return Intrinsics.areEqual(p.tagName, pp.tagName);
                    } else if(oldPlaylistItem instanceof TagItem) {
                        if(!(nu instanceof TagItem)) {
                            return false;
                        }

                        final TagItem oldTag = (TagItem) oldPlaylistItem;
                        final TagItem nuTag = (TagItem) nu;

                        return Intrinsics.areEqual(oldTag.tagName, nuTag.tagName);
                    } else if(oldPlaylistItem instanceof PlaylistItem) {
                        if(!(nu instanceof PlaylistItem)) {
                            return false;
                        }
                        final PlaylistItem p = (PlaylistItem) oldPlaylistItem;
                        // A playlist row counts as unchanged when id and lock state both match,
                        // falling through to the true below; other playlist fields are not
                        // compared.
                        if(p.playlist.id != ((PlaylistItem) nu).playlist.id || p.isContentLocked != ((PlaylistItem) nu).isContentLocked) {
                            return false;
                        }
                    } else {
                        // The placeholder is never unchanged, though areItemsTheSame already keeps
                        // such a pair from reaching this method.
                        if(oldPlaylistItem.equals(PlaceholderItem.PLACEHOLDER)) {
                            return false;
                        }
                        else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }

                return true;
            }
        }

        // Reached only through the kind 0 break, when an editable row differs.
        return false;
    }
}
