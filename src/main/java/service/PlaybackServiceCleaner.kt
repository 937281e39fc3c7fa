package service

import android.content.Context

/**
 * Reaches the playback service from a view model, which has no context of its own: stopping
 * playback is a request to the service, sent with this context.
 */
class PlaybackServiceCleaner(@JvmField val context: Context)
