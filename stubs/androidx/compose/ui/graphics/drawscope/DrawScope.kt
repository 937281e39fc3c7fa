// Stands in for Jetpack Compose UI's DrawScope and ContentDrawScope: what a draw block draws
// into. Nothing is drawn here, so no scope is ever handed to a block.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.unit.Density

interface DrawScope : Density

interface ContentDrawScope : DrawScope
