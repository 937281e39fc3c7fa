/*
 * Supplies the pages of a ViewPager2: getItemCount fixes how many positions exist per kind and
 * createFragment builds a new fragment for each position requested. Kind 0 gives four pages: list
 * fragments keyed "popular" and "default", a style list and followed channels. Any other kind
 * gives three: two faceted playlist lists that differ only in the ordering put in their arguments,
 * then followed playlists. The two methods must agree, since only positions below the count are
 * asked for.
 */
package app.channels.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.playlist.ui.FacetedPlaylistsFragment;
import app.playlist.ui.FollowPlaylistsFragment;
import app.styles.StyleListFragment;
import catalog.GetFacetedPlaylistsParams;
import channellist.ChannelListFragments;

// kind 0 pages the channel tabs, any other kind the playlist tabs.
public final class ChannelPagerAdapter extends FragmentStateAdapter {
    public final int kind;

    public ChannelPagerAdapter(final Fragment fragment1, int kind) {
        super(fragment1);
        this.kind = kind;
    }

    @Override
    public final Fragment createFragment(final int position) {
        switch (kind) {
            // Positions 0 and 1 use one list fragment factory, differing only in the key string
            // passed to newInstance.
            case 0: {
                int index;
                switch (position)
                {
                    case 0:
                        index = ChannelsNavigatorHostFragment.DEFAULT_TAB_INDEX;
                        return ChannelListFragments.newInstance("popular");

                    case 1:
                        index = ChannelsNavigatorHostFragment.DEFAULT_TAB_INDEX;
                        return ChannelListFragments.newInstance("default");

                    case 2:
                        return new StyleListFragment();

                    case 3:
                        return new FollowedChannelsFragment();

                    // Unreached while getItemCount returns 4; any higher position would fall back
                    // to the "default" list.
                    default:
                        index = ChannelsNavigatorHostFragment.DEFAULT_TAB_INDEX;
                        return ChannelListFragments.newInstance("default");
                }
            }
            default: {
                Fragment fragment1;
                int index;GetFacetedPlaylistsParams ordering;
                Bundle bundle;
                switch (position)
                {
                    case 0:
                        index = FacetedPlaylistsFragment.DEFAULT_INDEX;

                        ordering = GetFacetedPlaylistsParams.POPULARITY_DESCENDING;

                        fragment1 = new FacetedPlaylistsFragment();
                        bundle = new Bundle();
                        // The ordering travels under the key "FacetedPlaylistsFragment.Ordering",
                        // which the fragment must read back with that same key; position 0 sorts
                        // by popularity descending, position 1 by name ascending.
                        bundle.putSerializable("FacetedPlaylistsFragment.Ordering", ordering);
                        fragment1.setArguments(bundle);

                        return fragment1;

                    case 1:
                        index = FacetedPlaylistsFragment.DEFAULT_INDEX;

                        ordering = GetFacetedPlaylistsParams.NAME_ASCENDING;

                        fragment1 = new FacetedPlaylistsFragment();
                        bundle = new Bundle();
                        bundle.putSerializable("FacetedPlaylistsFragment.Ordering", ordering);
                        fragment1.setArguments(bundle);

                        return fragment1;

                    // Position 2, the last of three pages, shows followed playlists.
                    default:
                        return new FollowPlaylistsFragment();
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // These counts match the cases above: positions 0 to 3 for kind 0, and 0 to 2 otherwise.
        switch (kind) {
            case 0:
                return 4;

            default:
                return 3;
        }
    }
}
