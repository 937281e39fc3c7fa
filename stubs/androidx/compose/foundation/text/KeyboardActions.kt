// Stands in for Compose foundation's KeyboardActions and KeyboardActionScope: the callbacks a text
// field runs for the IME action of its keyboard. The lowered text field of
// app.crash.ChannelFilterOption names their type app.coroutines2.TextFieldColors.
package androidx.compose.foundation.text

interface KeyboardActionScope

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    onGo: (KeyboardActionScope.() -> Unit)? = null,
    onNext: (KeyboardActionScope.() -> Unit)? = null,
    onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    onSend: (KeyboardActionScope.() -> Unit)? = null,
) : app.coroutines2.TextFieldColors {
    companion object {
        val Default = KeyboardActions()
    }
}
