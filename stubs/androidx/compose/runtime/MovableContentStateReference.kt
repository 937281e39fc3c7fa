// Stands in for Jetpack Compose runtime's MovableContentStateReference (internal to the library):
// the record of a movable content's composition that the composer takes when the content moves.
// The app composes no movable content, so nothing here makes one; the composer's lowered move
// lambda only names the type.
package androidx.compose.runtime

class MovableContentStateReference
