// Stands in for the item body of Jetpack Compose material3's snackbar host (SnackbarHost.kt:
// the content of one item, shown through the item's transition), kind 2 of the shrunk lambda class
// the library's lowered host in the app (app/ui/tracks/AppUtils.kt) builds. The lowered host keeps
// no item keys (they are the constant null), so the content is called with that key.
package P

import androidx.compose.runtime.Composer

class M_2(
    private val content: Function3<Any?, Composer, Int, Any?>,
    private val kind: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Unchanged arguments (the low bits equal 2) on a skipping pass skip the body.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(null, composer, 0)
        }
        return Unit
    }
}
