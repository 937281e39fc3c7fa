// Stands in for Jetpack Compose runtime's JoinedKey: a group key made of two keys, such as a
// movable content's key and its parameter, equal when both parts are equal.
package androidx.compose.runtime

data class JoinedKey(val left: Any?, val right: Any?)
