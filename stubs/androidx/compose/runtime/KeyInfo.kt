// Stands in for Jetpack Compose runtime's KeyInfo: one group of the previous composition as the
// composer meets it again, by its key and object key.
package androidx.compose.runtime

class KeyInfo(
    val key: Int,
    val objectKey: Any?,
    val location: Int,
    val nodes: Int,
    val index: Int,
)
