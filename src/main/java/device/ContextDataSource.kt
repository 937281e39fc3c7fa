package device

import android.content.Context

/** Device facts read from the application [context]. */
class ContextDataSource(@JvmField val context: Context)
