/*
 * A grid layout manager that takes its span count from the constructor and whose B0 override
 * always returns false.
 */
package com.obrezo.app.ui.playlistBrowsing;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BasePlaylistsFragment$setupAdapter$1$1 extends GridLayoutManager {

    public BasePlaylistsFragment$setupAdapter$1$1(int i) {
        super(i);
    }

    @Override
    public final boolean B0() {
        return false;
    }
}
