package com.obrezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a curator's header row. The adapter casts each view to the type it sets, so the
 * fields are plain views; the row's last view is looked up (it is required) but never set.
 */
public final class CuratorItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View avatar;
    public final View bio;
    public final View clickable;
    public final View name;
    public final View playCount;
    public final View playlistsCount;
    public final View staffIndicator;

    public CuratorItemBinding(LinearLayout rootView, ImageView avatar, TextView bio, TextView clickable,
                              TextView name, TextView playCount, View playlistsCount,
                              ImageView staffIndicator, View lastView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bio = bio;
        this.clickable = clickable;
        this.name = name;
        this.playCount = playCount;
        this.playlistsCount = playlistsCount;
        this.staffIndicator = staffIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
