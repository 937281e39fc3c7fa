package widgetjobs

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.contentsync.BillingClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import md50c5f6704adf51fbf75d4c8050d8afcd0.BarWidgetProvider
import md50c5f6704adf51fbf75d4c8050d8afcd0.TileWidgetProvider

/**
 * The widget controller's start: widgets placed before the app started are told to redraw, so
 * they show the current state from the first frame. Each widget provider gets the update
 * broadcast for its own ids; a provider with no widget placed gets none.
 */
class WidgetStartJob(
    private val controller: BillingClient,
    // The shipped lambda's completion slot; launch gives the continuation when it runs the job.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = controller.context as Context
        val widgetManager = AppWidgetManager.getInstance(context) ?: return
        for (provider in listOf(TileWidgetProvider::class.java, BarWidgetProvider::class.java)) {
            val ids = widgetManager.getAppWidgetIds(ComponentName(context, provider))
            if (ids == null || ids.isEmpty()) continue
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setClass(context, provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }
}
