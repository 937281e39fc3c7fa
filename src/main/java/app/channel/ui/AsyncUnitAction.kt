package app.channel.ui

/**
 * One step of the channel detail screen's loading, run in the view model's scope; it gives
 * nothing back and leaves its results in the view model.
 */
interface AsyncUnitAction {
    suspend operator fun invoke()
}
