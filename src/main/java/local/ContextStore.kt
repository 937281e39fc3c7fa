package local

import android.content.Context

/** Local storage reached through the app's context. */
class ContextStore(@JvmField val context: Context)
