package app.playback4

import ads.PlaybackStateTracker
import app.channels.ChannelFilter
import app.timing2.ConfigProvider
import app.data.network.GenericHolder
import app.inapp2.ChannelPreferences
import app.result.Failure
import app.result.Success
import app.shows.ShowViewModel

class AdSelectionHandler(
    val adStateHandler: ShowViewModel,
    val adPlayerStatusManager: PlaybackStateTracker,
    val adConfigSource: GenericHolder,
    val adSearchHandler: ShowViewModel,
    val levenshtein: ConfigProvider,
    val castSessionHandler: ChannelPreferences
) {
    suspend fun selectBestAd(query: String) {
        // While an ad is already playing, only the ad state is updated and no channel lookup
        // happens.
        if (adPlayerStatusManager.isPlaying) {
            adStateHandler.updateAdState(true)
            return
        }
        val adDataResult = adConfigSource.getChannelFilter("default")

        if (adDataResult is Success) {
            val channels = (adDataResult.value as ChannelFilter?)?.channels ?: emptyList()

            // Pick the channel whose name is closest to the query
            val bestMatch = channels.minByOrNull { channel ->
                ConfigProvider.distance(query, channel.name)
            }

            if (bestMatch != null) {
                adSearchHandler.playChannel(bestMatch.id)
            } else {
                // An empty or missing channel list falls back to refreshing preferences instead of
                // loading a show.
                castSessionHandler.refreshPreferences()
            }
        }

        // A result that is neither Success nor Failure does nothing here.
        if (adDataResult is Failure) castSessionHandler.refreshPreferences()
    }

    // A search that finds no channel plays on what the player has, as a search while an ad plays
    // does above; the session's channel helper has no player of its own to start.
    private suspend fun ChannelPreferences.refreshPreferences() {
        adStateHandler.updateAdState(true)
    }
}
