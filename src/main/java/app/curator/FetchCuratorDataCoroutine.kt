/*
 * Requests the curator DTO for a slug and unwraps the API result with getOrThrow.
 */
package app.curator

import com.obrezo.framework.shared.dto.CuratorDto

@Suppress("FunctionName")
suspend fun fetchCuratorDataCoroutine(
    repository: CuratorRepository,
    curatorSlug: String,
): CuratorDto = repository.api.getCurator(curatorSlug).getOrThrow()
