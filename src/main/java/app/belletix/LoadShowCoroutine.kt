package app.belletix

/**
 * Looks the show up by its slug when one is set, falling back to the show id
 * when there is no slug or nothing was found for it.
 */
internal suspend fun ShowDetailsViewModel.loadShowCoroutine() = run {
    val slug = showSlug
    if (slug != null) {
        when (val bySlug = loadShowUseCase.loadShowVo(slug)) {
            // A null from the slug lookup is treated as not found, so the show id is tried as
            // well.
            null -> loadShowById()
            else -> bySlug
        }
    } else {
        loadShowById()
    }
}

private suspend fun ShowDetailsViewModel.loadShowById() = loadShowUseCase.loadShow(showId)
