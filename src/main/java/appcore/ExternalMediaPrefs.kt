package appcore

import app.playback2.AndroidBuildInfo
import app.user.KeyValueStore

/**
 * The external media choices of this device, kept in the app's settings store: whether playback
 * starts by itself once a car or another device connects. Off until the member turns it on.
 */
class ExternalMediaPrefs(private val store: KeyValueStore, private val deviceInfo: AndroidBuildInfo) {

    /** The device the choices are kept on, as the screen names it to the member. */
    val deviceName: String get() = "${deviceInfo.manufacturer} ${deviceInfo.model}"

    suspend fun isAutoPlayEnabled(): Boolean = store.getBooleanSetting(AUTO_PLAY, false)

    suspend fun setAutoPlayEnabled(enabled: Boolean) {
        store.setBooleanSetting(AUTO_PLAY, enabled)
    }

    private companion object {
        const val AUTO_PLAY = "externalMedia.autoPlay"
    }
}
