package app.player

import androidx.lifecycle.viewModelScope
import app.jobs.SerialJobLauncher

/**
 * Makes the serial launcher of one follow target (kind 0 channel, 1 playlist, 2 show) in the
 * view model's scope, so its follow jobs end with the view model.
 */
class FollowLauncherFactory(private val viewModel: ExpandedPlayerViewModel, private val kind: Int) : () -> SerialJobLauncher {
    override fun invoke(): SerialJobLauncher = SerialJobLauncher(viewModel.viewModelScope)
}
