// Stands in for Compose material's Scaffold (Scaffold.kt) as lowered Java calls it, under the name
// its caller uses: material3's Scaffold stand-in lays the slots out over the background colour,
// the content given no inner padding since nothing is measured. The drawer's slots are unused by
// the app's screens.
package app.lambda

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Surface {
    @JvmStatic
    fun render(
        modifier: Modifier?,
        scaffoldState: Any?,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function3<Any?, Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Function3<Any?, Composer, Int, Any?>?,
        drawerGesturesEnabled: Boolean,
        drawerShape: Shape?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        withComposer(composer) {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = { topBar?.invoke(composer, 0) },
                bottomBar = { bottomBar?.invoke(composer, 0) },
                snackbarHost = { snackbarHost?.invoke(scaffoldState, composer, 0) },
                floatingActionButton = { floatingActionButton?.invoke(composer, 0) },
                containerColor = Color(backgroundColor.toULong()),
            ) { padding -> content.invoke(padding, composer, 0) }
        }
    }
}
