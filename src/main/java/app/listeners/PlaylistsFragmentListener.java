package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.playlist.ui.FollowPlaylistsFragment;
import app.playlist.ui.PlaylistsNavigatorHost;
import app.playlist2.PlaylistsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The followed playlists tab's "find playlists to follow" button (kind 19, the one the tab
 * builds): the playlists pager turns to its first tab, whose playlists can be followed. The pager
 * is the one the playlists screen hands its view model.
 */
public final class PlaylistsFragmentListener extends Lambda implements Function0 {
    public final FollowPlaylistsFragment fragment;
    public final int kind;

    public PlaylistsFragmentListener(FollowPlaylistsFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlaylistsScreenViewModel screenViewModel = (PlaylistsScreenViewModel) this.fragment.mainViewModel.getValue();
        PlaylistsNavigatorHost navigation = screenViewModel.navigation;
        if (navigation != null && navigation.host instanceof ViewPager2) {
            ((ViewPager2) navigation.host).setCurrentItem(0);
        }
        return Unit.INSTANCE;
    }
}
