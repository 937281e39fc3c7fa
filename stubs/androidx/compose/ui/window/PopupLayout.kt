// Stands in for Jetpack Compose UI's PopupLayout, the window of a Popup, for what decides whether
// its position can be worked out: the coordinates of the layout it is anchored to and the size of
// its content. The library's lowered canCalculatePosition in the app (app.provider.DispatchingLambda
// kind 23) reads the private anchor coordinates through their getter under its short name (h).
package androidx.compose.ui.window

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class PopupLayout {
    private var parentLayoutCoordinates: LayoutCoordinates? = null

    var popupContentSize: IntSize? = null

    companion object {
        @JvmStatic
        fun h(popup: PopupLayout): LayoutCoordinates? = popup.parentLayoutCoordinates
    }
}
