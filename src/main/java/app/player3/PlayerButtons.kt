package app.player3

import app.player.PlayerViewModel
import kotlinx.coroutines.Job

/**
 * The expanded player's play/pause button under the name its click listener calls it by. The
 * view model's own loadContextAsync takes forceReload, so a call naming fromUI comes here.
 */
fun PlayerViewModel.loadContextAsync(fromUI: Boolean): Job = openPlayer(fromUI)
