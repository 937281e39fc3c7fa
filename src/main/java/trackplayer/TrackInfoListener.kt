package trackplayer

import billing.Consumer
import com.obrezo.app.TrackPlayerService
import kotlinx.coroutines.launch

/**
 * Listens to one of the player's info streams for the service: kind 0 the status, kind 1 the
 * queue (the position and length of the track), kind 2 the track. Each change is applied on the
 * service's scope, on the main thread, whatever thread the stream publishes on.
 */
class TrackInfoListener(private val service: TrackPlayerService, private val kind: Int) : Consumer {

    override fun accept(value: Any?) {
        service.scope.launch {
            when (kind) {
                // The buffering state shows in both the playback state and the artist line.
                0 -> {
                    service.updatePlaybackState(false)
                    service.updateMetadata()
                }
                // The position goes into the playback state, the length into the metadata.
                1 -> {
                    service.updatePlaybackState(false)
                    service.updateMetadata()
                }
                else -> service.updateMetadata()
            }
        }
    }
}
