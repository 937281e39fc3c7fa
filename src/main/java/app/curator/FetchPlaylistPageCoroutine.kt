/*
 * Requests one page of a curator's playlists at a fixed 25 per page and unwraps the result with
 * getOrThrow.
 */
package app.curator

import com.obrezo.framework.shared.dto.PlaylistDto

@Suppress("FunctionName")
suspend fun fetchPlaylistPageCoroutine(
    repository: CuratorRepository,
    curatorSlug: String,
    page: Int,
): List<PlaylistDto> = repository.api.getCuratorPlaylists(
    curatorSlug,
    page,
    25,
).getOrThrow()
