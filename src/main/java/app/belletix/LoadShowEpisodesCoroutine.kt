package app.belletix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.result.Success
import app.ui.tracks.toShowItem

internal suspend fun ShowDetailsViewModel.loadShowEpisodes() {
    val result = getChannelUseCase.getEpisodes(show, sortOrder)
    if (result is Success) {
        result.value?.let { list ->
            if (list.isNotEmpty()) {
                // sortOrder doubles as the next page index and advances only when a page returned
                // items.
                sortOrder++
                episodeList += list
            }

            episodeList
                .filter {
                    // Episodes without tracks are skipped; only episodes whose first track
                    // is playable are shown.
                    it.tracks.firstOrNull()?.isPlayable == true
                }
                .map {
                    it.toShowItem(
                        show,
                        getEpisodeState(it)
                    )
                }
                .also {
                    // An empty page marks the last page while still republishing all episodes
                    // gathered so far.
                    mutableEpisodes.value = PreviousItems(
                        items = it,
                        isLastPage = list.isEmpty()
                    )
                }
        }
    }
}

/** The details screen's load of the next episodes, as the coroutine its Java callers launch. */
class LoadShowEpisodesCoroutine(
    private val viewModel: ShowDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadShowEpisodes()
}
