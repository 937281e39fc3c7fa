package dependencies

import android.content.Context
import androidx.media3.exoplayer.offline.DownloadManager
import app.playback2.AppComponentProvider
import bus.ApplicationCoroutineScope
import javax.inject.Provider
import notifications.NotificationHelper
import offlinecontent.OfflineStorage
import offlinesettings.OfflinePreferences

/** How the offline download service and its listener reach the app's component. */
object ComponentAccess {
    fun component(context: Context): DownloadServiceComponent =
        DownloadServiceComponent(AppComponentProvider.get(context), context.applicationContext)
}

/**
 * The members the download service takes, under its names: the app's one download manager, which
 * is also the store the notification's progress reads sizes from, the offline preferences as the
 * configuration of that progress, and the app's coroutine scope.
 */
class DownloadServiceComponent(private val appComponent: app.di3.AppComponent, private val context: Context) {
    val exoPlayerDownloadManagerProvider: Provider<DownloadManager>
        get() = appComponent.exoPlayerDownloadManagerProvider
    val notificationHelperProvider: Provider<NotificationHelper> = Provider { NotificationHelper(context) }
    val contentStoreProvider: Provider<DownloadManager>
        get() = appComponent.exoPlayerDownloadManagerProvider
    val configRepoProvider: Provider<OfflinePreferences>
        get() = appComponent.offlinePreferencesProvider
    val coroutineScopeProvider: Provider<ApplicationCoroutineScope>
        get() = appComponent.appScopeProvider
    val offlineStorageProvider: Provider<OfflineStorage>
        get() = appComponent.offlineStorageProvider
}
