/*
 * Holds the playlists navigator's root frame, pager and progress bar, and returns the root as the
 * binding's root view. The bind method leaves finding the views to a shared bind function and
 * casts its result to this binding.
 */
package com.obrezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** The views of the playlists navigator: the pager of playlist tabs and its loading bar. */
public final class FragmentPlaylistsNavigatorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewPager2 playlistsViewpager;
    public final ProgressBar progress;

    public FragmentPlaylistsNavigatorBinding(FrameLayout rootView, ViewPager2 playlistsViewpager, ProgressBar progress) {
        this.rootView = rootView;
        this.playlistsViewpager = playlistsViewpager;
        this.progress = progress;
    }

    public static FragmentPlaylistsNavigatorBinding bind(View rootView) {
        // The cast throws ClassCastException if that function returns any other type.
        return (FragmentPlaylistsNavigatorBinding) app.playlist.ui.PlaylistsNavigatorBindFunction.BIND.invoke(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
