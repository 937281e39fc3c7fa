// Stands in for Jetpack Compose UI's PainterResources.android.kt (facade
// PainterResources_androidKt): reads drawable resources as painters through LocalContext, in the
// plain shape and in the lowered one (composer and changed bits last).
@file:JvmName("PainterResources_androidKt")
package androidx.compose.ui.res

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/** Holds the drawable it was made from; nothing draws it. */
class ResourcePainter(val resId: Int, val drawable: Drawable?) : Painter()

@Composable
fun painterResource(id: Int): Painter = painterResource(id, currentComposer, 0)

fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
    val context = composer.consume(LocalContext)
    composer.startReplaceGroup(-1259371839)
    val remembered = composer.rememberedValue()
    val painter = if (remembered is ResourcePainter && remembered.resId == id) {
        remembered
    } else {
        ResourcePainter(id, context.resources.getDrawable(id, context.theme)).also { composer.updateRememberedValue(it) }
    }
    composer.endReplaceGroup()
    return painter
}
