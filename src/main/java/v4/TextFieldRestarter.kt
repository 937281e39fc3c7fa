package v4

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.coroutines2.TextFieldColors
import app.crash.ChannelFilterOption
import input.TextFieldState

/**
 * Restart block of [ChannelFilterOption.TextFieldWithLabel]: composes the field again with the
 * arguments and defaults it resolved, when only its scope recomposes.
 */
class TextFieldRestarter(
    private val modifier: Modifier,
    private val value: String,
    private val onValueChange: Function1<*, *>,
    private val label: String?,
    private val singleLine: Boolean,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val errorText: String?,
    private val textSize: Long,
    private val errorTextSize: Long,
    private val keyboardOptions: KeyboardOptions?,
    private val textFieldColors: TextFieldColors?,
    private val textFieldState: TextFieldState?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 forces the restarted call to count as changed rather than skip on stale flags.
        ChannelFilterOption.TextFieldWithLabel(
            modifier, value, onValueChange, label, singleLine, enabled, isError, errorText, textSize, errorTextSize,
            keyboardOptions, textFieldColors, textFieldState, composer,
            updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags,
        )
    }
}
