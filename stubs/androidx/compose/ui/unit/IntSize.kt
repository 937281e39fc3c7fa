// Stands in for Jetpack Compose UI's IntSize: a width and a height in pixels, packed in one Long
// (width high, height low).
package androidx.compose.ui.unit

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
}
