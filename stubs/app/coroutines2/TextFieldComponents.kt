// Stand-in for Compose foundation's BasicTextField as its lowered caller reaches it, under the name
// that caller uses: the decoration (the field's label and frame) is composed around the inner
// field, which shows the value in the text style. With nothing laid out or focused here, no key
// input arrives: onValueChange is carried on the inner field's node (TextInputElement), where a
// caller (a test) enters text as the keyboard would.
package app.coroutines2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import input.TextFieldState

object TextFieldComponents {
    // Every parameter of the lowered Text but the text, modifier and style left to its default.
    private const val TEXT_DEFAULTS = 0xFFFC

    @JvmStatic
    fun textField(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        keyboardOptions: Any?,
        colors: TextFieldColors,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        state: TextFieldState,
        onTextLayout: Any?,
        interactionSource: Any?,
        cursorBrush: Any?,
        decorationBox: ComposableLambda?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val innerTextField = { innerComposer: Composer, _: Int ->
            Text(
                state.filter(AnnotatedString(value)).text.text,
                modifier.then(TextInputElement(enabled && !readOnly, onValueChange as (String) -> Any?)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null,
                textStyle, innerComposer, 0, 0, TEXT_DEFAULTS,
            )
        }
        if (decorationBox != null) {
            decorationBox.invoke(innerTextField, composer, 0)
        } else {
            innerTextField(composer, 0)
        }
    }
}

/** A text field's input: the value becomes the text entered, as typing it would make it, while enabled. */
class TextInputElement(val enabled: Boolean, val onValueChange: (String) -> Any?) : Modifier.Element {
    fun performTextInput(text: String): Boolean {
        if (!enabled) return false
        onValueChange(text)
        return true
    }
}
