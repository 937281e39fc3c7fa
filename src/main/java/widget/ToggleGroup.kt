@file:JvmName("ToggleGroupKt")

package widget

import android.widget.CompoundButton
import app.core2.MultiTypeDelegate
import app.core2.ToggleBinding

/**
 * A yes/no pair kept mutually exclusive: the first button is the yes toggle, the second the no
 * toggle, as the privacy screens' toggle pairs hold them.
 */
fun ToggleGroup(buttons: () -> List<CompoundButton>): MultiTypeDelegate {
    val (yesButton, noButton) = buttons()
    return MultiTypeDelegate(ToggleBinding(yesButton, noButton))
}
