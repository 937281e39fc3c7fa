package app.ads

import android.content.Context
import app.ads2.AdvertisingIdProvider
import bus.ApplicationCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The application-wide ads loader that the ads module builds (its kind 1 binding): the app's
 * context, the advertising id, and the scope and dispatcher its loads run on. Nothing on the
 * app's paths asks it to load yet, so it holds its inputs only.
 */
class ApplicationAdsLoader(
    @JvmField val context: Context,
    @JvmField val adInfoProvider: AdvertisingIdProvider,
    @JvmField val applicationCoroutineScope: ApplicationCoroutineScope,
    @JvmField val ioDispatcher: CoroutineDispatcher,
)
