package media

import app.user.KeyValueStore

/** The kinds of the app's content that a car or another external device can browse. */
enum class SupportedMedia(val key: String) {
    CHANNELS("channels"),
    PLAYLISTS("playlists"),
}

/**
 * Which kinds of content external devices are offered, kept in the app's settings store. Every
 * kind is offered until the member turns it off.
 */
class SupportedMediaRepository(private val store: KeyValueStore) {

    suspend fun isSupported(media: SupportedMedia): Boolean = store.getBooleanSetting(keyOf(media), true)

    suspend fun setSupported(media: SupportedMedia, supported: Boolean) {
        store.setBooleanSetting(keyOf(media), supported)
    }

    private fun keyOf(media: SupportedMedia) = "externalMedia.supported.${media.key}"
}
