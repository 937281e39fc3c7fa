package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's state changed while a data preferences dialog may wait for it; the view
 * model's waiting observer decides, so the dialog opens once the configuration has loaded.
 */
class ConfigUpdateSuspend(
    private val configState: ConfigState,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The main screen's state observer launches this from Java with the completion that the launch supplies itself.
    constructor(configState: ConfigState, viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(configState, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.uiStateObserver.onChanged(configState)
}
