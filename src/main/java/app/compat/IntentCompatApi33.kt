package app.compat

import android.content.Intent
import android.view.KeyEvent

/**
 * Intent reads through the typed getters that API 33 added; callers check the release first, so
 * older releases never reach them.
 */
object IntentCompatApi33 {
    @JvmStatic
    fun getKeyEventExtra(intent: Intent): KeyEvent? =
        intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
}
