/*
 * Extends GridLayoutManager with the given span count and overrides only B0, which returns false;
 * everything else comes from the base class.
 */
package com.obrezo.app.ui.channelBrowsing;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BaseChannelsFragment$createGridLayoutManager$1 extends GridLayoutManager {

    public BaseChannelsFragment$createGridLayoutManager$1(final int spanCount) {
        super(spanCount);
    }

    @Override
    public final boolean B0() {
        return false;
    }
}
