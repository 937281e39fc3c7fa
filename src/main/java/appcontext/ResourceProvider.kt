package appcontext

import android.content.Context

/**
 * Hands the activity's screens the context their strings and other resources are read from.
 */
class ResourceProvider(@JvmField val context: Context)
