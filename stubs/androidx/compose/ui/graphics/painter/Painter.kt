// Stands in for Jetpack Compose UI's Painter and ColorFilter: what an Image is given to draw,
// kept as a value.
package androidx.compose.ui.graphics.painter

abstract class Painter
