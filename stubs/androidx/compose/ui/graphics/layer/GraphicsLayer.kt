// Stands in for Jetpack Compose UI's GraphicsLayer, the layer a draw pass may record into; nothing
// is recorded here.
package androidx.compose.ui.graphics.layer

class GraphicsLayer
