// Stands in for Jetpack Compose runtime's Pending: the groups of the previous composition that a
// recomposition has not yet matched, in their order; the library's lowered key map in the app
// (app.provider.DispatchingLambda kind 9) groups them by key.
package androidx.compose.runtime

class Pending(val keyInfos: MutableList<KeyInfo>, val startIndex: Int)
