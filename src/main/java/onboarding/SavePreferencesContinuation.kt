package onboarding

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.joda.time.DateTime
import onboarding.loadPreferences as loadStoredPreferences

internal suspend fun DataPreferencesViewModel.savePreferences() {
    val toggles = preferences
    // Saving only proceeds when every toggle is set; a null preferences value also aborts.
    if (toggles?.allSet() == true) {
        mutableState.value = PrivacyLoadState.SAVING
        // The saved copy is stamped with the current time; the result of the submit call is not
        // ignored: a failure puts the state back, so the answers can be saved again.
        val request = toggles.copy(DateTime())

        submitDataPreferencesUseCase.invoke(request)
            .onFailure { updateState(); return }

        mutableState.value = PrivacyLoadState.SAVED
        logger.debug("Saved preferences: $toggles")
    } else {
        logger.warn("Tried to save while not all all toggles were set, aborting")
    }
}

/**
 * The load of the member's data preferences, as the block the view model's loadPreferences
 * launches under this name.
 */
internal class SavePreferencesContinuation(
    private val viewModel: DataPreferencesViewModel,
) : suspend (CoroutineScope) -> Unit {

    // Java callers launch it as a coroutine block, handing a completion that the block does not
    // need.
    constructor(viewModel: DataPreferencesViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadStoredPreferences()
}
