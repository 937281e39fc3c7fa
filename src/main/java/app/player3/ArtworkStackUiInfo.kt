package app.player3

import slide.SlideLayoutMetrics

// The expanded player's observer sizes the artwork stack from the fragment's layout metrics under
// these names; each one is the metric the fragment read from the same resource, as the observer's
// own fallback sizing (read straight from the resources) shows.

internal val SlideLayoutMetrics.insetsEnabled: Boolean get() = isPhoneLayout

internal val SlideLayoutMetrics.leftInset: Int get() = trackPanelArtworkVerticalMargin

internal val SlideLayoutMetrics.rightInset: Int get() = dragDecorationHMargin

internal val SlideLayoutMetrics.extraInset: Int get() = playerActionButtonHMargin

internal val SlideLayoutMetrics.tileGap: Int get() = trackPanelActionButtonVMargin

internal val SlideLayoutMetrics.contentWidth: Int get() = widthPixels

internal val SlideLayoutMetrics.tileCount: Int get() = halfFillLevel

internal val SlideLayoutMetrics.widthScale: Float get() = expandRatio

internal val SlideLayoutMetrics.maxSize: Int get() = titleFontSize

internal val SlideLayoutMetrics.minSize: Int get() = actionButtonTouchTargetSize

internal val SlideLayoutMetrics.verticalPadding: Int get() = titleTop

internal val SlideLayoutMetrics.fullSize: Int get() = titleRowSpacing
