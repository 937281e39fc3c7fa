/*
 * Runs handleContentChange for the expanded player with the context given at construction.
 */
package app.player

import app.player.monitor.PlayerContext

class ShowPlayerContextAction(
    private val viewModel: ExpandedPlayerViewModel,
    private val context: PlayerContext,
) {
    suspend fun execute() {
        handleContentChange(viewModel, context)
    }
}
