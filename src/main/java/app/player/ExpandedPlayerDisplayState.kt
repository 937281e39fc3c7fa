package app.player

import app.player.monitor.PlayerContext
import app.skip.model.SkipDecision

// The skip loader resolves the display state through this top-level form of the view model's own
// resolveDisplayState.
internal suspend fun resolveDisplayState(viewModel: ExpandedPlayerViewModel): SkipDecision =
    viewModel.resolveDisplayState()

// The skip loader hands the player context it found (from the holder or the last-or-default use
// case) to the view model's content handler through this top-level form.
internal suspend fun handleContentChange(viewModel: ExpandedPlayerViewModel, content: Any?) {
    viewModel.handlePlayerContent(content as PlayerContext?)
}
