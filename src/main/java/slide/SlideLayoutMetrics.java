package slide;

/**
 * The numbers the expanded player lays out from, read once from the resources and the display
 * when its view is made; the fragment and the artwork stack's adapter share one instance.
 */
public final class SlideLayoutMetrics {
    public final float expandRatio;
    public final boolean isPhoneLayout;
    public final int trackPanelArtworkVerticalMargin;
    public final int trackPanelActionButtonVMargin;
    public final int dragDecorationHMargin;
    public final int playerActionButtonHMargin;
    public final int actionButtonTouchTargetSize;
    public final int widthPixels;
    public final int availableHeight;
    public final int titleTop;
    public final int titleRowSpacing;
    public final int titleFontSize;
    public final int halfFillLevel;
    /**
     * The side, in pixels, that artwork is asked for: the width's share of one column, scaled by
     * the expand ratio and capped by the largest artwork size, as the artwork stack is sized.
     */
    public final int imageSize;

    public SlideLayoutMetrics(float expandRatio, boolean isPhoneLayout, int trackPanelArtworkVerticalMargin,
                              int trackPanelActionButtonVMargin, int dragDecorationHMargin, int playerActionButtonHMargin,
                              int actionButtonTouchTargetSize, int widthPixels, int availableHeight, int titleTop,
                              int titleRowSpacing, int titleFontSize, int halfFillLevel) {
        this.expandRatio = expandRatio;
        this.isPhoneLayout = isPhoneLayout;
        this.trackPanelArtworkVerticalMargin = trackPanelArtworkVerticalMargin;
        this.trackPanelActionButtonVMargin = trackPanelActionButtonVMargin;
        this.dragDecorationHMargin = dragDecorationHMargin;
        this.playerActionButtonHMargin = playerActionButtonHMargin;
        this.actionButtonTouchTargetSize = actionButtonTouchTargetSize;
        this.widthPixels = widthPixels;
        this.availableHeight = availableHeight;
        this.titleTop = titleTop;
        this.titleRowSpacing = titleRowSpacing;
        this.titleFontSize = titleFontSize;
        this.halfFillLevel = halfFillLevel;
        this.imageSize = (int) Math.min(widthPixels / halfFillLevel * expandRatio, titleFontSize);
    }
}
