package app.scroll

import androidx.compose.foundation.gestures.ScrollingLogic

/**
 * What a scroll in progress runs against: the scrolling logic that keeps, as its scope, the
 * scroll scope each new scroll hands in (SwitchLambda kind 7).
 */
class ScrollHolder(@JvmField val seekHelper: ScrollingLogic)
