package shows

import app.schedule.Show

/** What a shows list shows: nothing yet, its rows, none, or that they could not be loaded. */
sealed interface ShowsState {
    data object Loading : ShowsState

    data class Loaded(val rows: List<ShowRow>) : ShowsState

    data object Empty : ShowsState

    data object Failed : ShowsState
}

/** One show's row: its schedule in words, and whether it is on air now and followed. */
data class ShowRow(
    val show: Show,
    val schedule: String?,
    val onAir: Boolean,
    val following: Boolean,
)
