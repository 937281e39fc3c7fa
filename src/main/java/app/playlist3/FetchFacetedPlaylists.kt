/*
 * Runs the supplied request block and maps a successful response into a FacetedResponse,
 * converting each metadata facet with toFacet and each result item with c_2.y. The facets stay
 * null when the metadata or its facets are absent.
 */
package app.playlist3

import app.core2.Result
import app.model2.FacetedResponse
import com.obrezo.framework.networking.dataTransferObjects.FacetDto
import com.obrezo.framework.networking.dataTransferObjects.FacetedResponseDto
import com.bumptech.glide.c_2
import com.facebook.appevents.g_2

class FetchFacetedPlaylists(
    private val repository: PlaylistRepositoryImpl,
    private val block: suspend () -> FacetedResponseDto
) {
    suspend operator fun invoke(): Result<FacetedResponse> =
        g_2.D(null, block, 3)
            .map { response ->
                FacetedResponse(response.metadata?.facets?.map(FacetDto::toFacet), response.results.map { c_2.y(it) })
            }
}
