// Stands in for Jetpack Compose foundation's Arrangement: how a row or column spreads its
// children. Nothing is laid out here, so an arrangement is the value its layout keeps.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal {
        val spacing: Dp get() = Dp(0f)
    }

    interface Vertical {
        val spacing: Dp get() = Dp(0f)
    }

    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = Dp(0f)
    }

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

}
