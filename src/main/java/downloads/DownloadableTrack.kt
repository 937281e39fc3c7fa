package downloads

import java.net.URI
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * A track that can be downloaded for offline listening: what it shows, where its audio is, how
 * large the audio is and until when the audio's location stays valid (null when unknown).
 */
data class DownloadableTrack(
    val id: Long,
    val artist: String?,
    val title: String?,
    val duration: Duration,
    val imageUrl: String?,
    val uri: URI,
    val contentSizeBytes: Long,
    val expiry: DateTime?,
)
