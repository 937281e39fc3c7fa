// Stands in for Compose foundation's KeyboardOptions. The keyboard type, IME action and
// capitalization are value classes over Int in the library, plain Ints on the JVM; the stand-in
// keeps the JVM shape so that Java callers can build one.
package androidx.compose.foundation.text

class KeyboardOptions(
    val capitalization: Int = 0,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: Int = 0,
    val imeAction: Int = -1,
) {
    override fun equals(other: Any?) = other is KeyboardOptions && capitalization == other.capitalization &&
        autoCorrectEnabled == other.autoCorrectEnabled && keyboardType == other.keyboardType &&
        imeAction == other.imeAction

    override fun hashCode() = ((capitalization * 31 + (autoCorrectEnabled?.hashCode() ?: 0)) * 31 + keyboardType) * 31 + imeAction

    companion object {
        val Default = KeyboardOptions()
    }
}
