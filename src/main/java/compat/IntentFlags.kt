package compat

import android.app.PendingIntent

/** The flags the service's pending intents are built with. */
object IntentFlags {
    /** The system refuses mutable pending intents from API 31 on. */
    @JvmField
    val immutable: Int = PendingIntent.FLAG_IMMUTABLE
}
