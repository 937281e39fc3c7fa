// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served as a jar:
// no ad is served, so every ads request ends in an error and the content plays on.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

public final class CompanionAdSlot {
    private ViewGroup container;
    private int width;
    private int height;

    CompanionAdSlot() {
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
