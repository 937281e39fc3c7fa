/*
 * Runs the playlist request block and converts a successful DTO with c_2.y. An HTTP 404 becomes a
 * successful null, so a missing playlist is not treated as an error.
 */
package app.playlist3

import app.result.Result
import app.networking.errors.HttpResponseException
import catalog.Playlist
import com.obrezo.framework.shared.dto.PlaylistDto
import com.bumptech.glide.c_2
import com.facebook.appevents.D
import util.wrapError

class FetchPlaylistOrNull(
    private val block: suspend () -> PlaylistDto
) {
    suspend operator fun invoke(): Result<Playlist?> =
        D(null, block)
            .map {
                c_2.y(it)
            }
            .recover {
                // Any other failure, including other HTTP statuses, goes through wrapError.
                if (it is HttpResponseException && it.statusCode == 404) {
                    Result.Success(null)
                } else {
                    wrapError(it, "exception", it)
                }
            }
}
