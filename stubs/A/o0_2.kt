// Stands in for the item transition of Jetpack Compose material3's snackbar host (the lambda that
// FadeInFadeOutWithScale in SnackbarHost.kt hands each FadeInFadeOutAnimationItem), kind 5 of the
// shrunk lambda class the library's lowered host in the app (app/ui/tracks/AppUtils.kt) builds.
// There the item's key and the current key are both the constant null, so an item is always the
// visible one: the library fades it in and scales it up inside a box (the keys only set the fade's
// delay; the state is only touched when an item has faded out). The stand-in runtime runs no
// animations and draws nothing, so the item's content is composed in its box at once.
package A

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.FadeInFadeOutState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.withComposer

class o0_2(
    private val kind: Int,
    private val keys: List<Any?>,
    private val state: FadeInFadeOutState,
) : Function3<Any?, Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(children: Any?, composer: Composer, changed: Int): Any? {
        withComposer(composer) {
            Box {
                (children as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        }
        return Unit
    }
}
