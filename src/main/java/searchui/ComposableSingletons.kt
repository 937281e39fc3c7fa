package searchui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The search screen's composable lambdas that capture nothing, made once. */
object ComposableSingletons {
    /** The space under the overview's last section. */
    @JvmField
    val spacerItem = ComposableLambdaImpl(
        -1004361870,
        false,
        { _: Any?, composer: Composer, changed: Int ->
            if (changed and 0x51 == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Spacer(composer, Modifier.height(24.dp))
            }
        },
    )
}
