package com.obrezo.framework.networking.dataTransferObjects

import audio.AudioUris
import com.squareup.moshi.JsonClass
import downloads.DownloadableTrack
import java.net.URI
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration

@JsonClass(generateAdapter = true)
data class DownloadableTrackDto(
        /**
         * id: Remote Content ID.
         */
        val id: Long,
        /**
         * artist: Artist display name.
         */
        val artist: String?,
        /**
         * title: Track display title.
         */
        val title: String?,
        /**
         * duration_seconds: Track duration in seconds.
         */
        val durationSeconds: Int,
        /**
         * image_url: The URL for the track's image.
         */
        val imageUrl: String?,
        /**
         * content_url: The URL for this track's content data.
         */
        val contentUrl: String,
        /**
         * content_size_bytes: The size in bytes of this track's content data.
         */
        val contentSizeBytes: Long,
        /**
         * content_expiry: The instant after which this track's content data expires.
         * Null valued expiry will be inferred from the URI query string.
         * Derived expiry may be null and is ok with that.
         */
        val contentExpiry: Long?
) {
    /**
     * Returns null when contentUrl does not parse as an audio URI, so callers must handle a
     * dropped track.
     */
    fun toDownloadableTrack(): DownloadableTrack? {
        val uri = AudioUris.parse(contentUrl) ?: return null
        val duration = Duration.standardSeconds(durationSeconds.toLong())
        // An explicit contentExpiry is read as epoch milliseconds in UTC and wins over any expiry
        // in the URI; a missing one falls back to the query string, which may still yield null.
        val expiry = contentExpiry?.let { DateTime(it, DateTimeZone.UTC) } ?:
                extractAudioUriExpiryDateTime(uri)
        return DownloadableTrack(id, artist, title, duration, imageUrl, uri, contentSizeBytes, expiry)
    }
}

/**
 * Reads the expiry from the "exp" query parameter of the URI; null when absent or unparseable.
 */
private fun extractAudioUriExpiryDateTime(uri: URI): DateTime? {
    // Takes the text after the last "=" of the first "exp=" parameter, so "exp=a=b" gives "b"; any
    // other parameter order is fine.
    val expiry = uri.query?.split("&")?.firstOrNull { it.startsWith("exp=") }?.split("=")?.lastOrNull()
            ?: return null
    return try {
        // Parsed as an ISO-8601 date-time string, not as an epoch number.
        DateTime.parse(expiry)
    } catch (e: Exception) {
        // Parse failures are logged and turned into null so one bad URI does not fail the whole
        // track.
        AudioUris.logger.error("extractAudioUriExpiryDateTime: failed to parse \"$expiry\" as DateTime.", e)
        null
    }
}
