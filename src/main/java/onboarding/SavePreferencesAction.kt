package onboarding

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The save of the privacy settings dialog, as the block its view model launches.
 */
internal class SavePreferencesAction(
    private val viewModel: DataPreferencesViewModel,
) : suspend (CoroutineScope) -> Unit {

    // Java callers launch it as a coroutine block, handing a completion that the block does not
    // need.
    constructor(viewModel: DataPreferencesViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.savePreferences()
}
