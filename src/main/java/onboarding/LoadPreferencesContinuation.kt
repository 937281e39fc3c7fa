package onboarding

import app.preferences.consent.ConsentState as DataPreferences

internal suspend fun DataPreferencesViewModel.loadPreferences() {
    // A failed load yields null, which is passed on to setTogglesFromPreferences.
    val prefs = getDataPreferencesUseCase.invoke().getOrNull() as DataPreferences?
    setTogglesFromPreferences(prefs)
}

/**
 * The load as the block the privacy settings screen launches under this name, when its view model
 * asks for the member's saved answers.
 */
internal class LoadPreferencesContinuation(
    private val viewModel: DataPreferencesViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // Java callers launch it as a coroutine block, handing a completion that the block does not
    // need.
    constructor(viewModel: DataPreferencesViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadPreferences()
}
