// Stands in for Jetpack Compose UI's Path: the outline of a generic shape. Nothing is drawn, so a
// path is the value its outline keeps.
package androidx.compose.ui.graphics

interface Path
