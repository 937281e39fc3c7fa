/*
 * Loads the expanded player's premium, skip and content state in order. First it publishes the
 * premium flag. Next it maps the skip ruleset to a skip control state and stores it in
 * playbackDisplayState before resolveDisplayState runs. Last it passes the holder's context, or
 * else the last-or-default one, to handleContentChange.
 */
package app.player

import app.result.Failure
import app.result.Success
import app.skip.model.SkipDisabled
import app.skip.model.SkipHidden
import app.skip.model.SkipPlaceholderState
import app.skip.model.SkipRuleset

class PremiumSkipLoader(private val viewModel: ExpandedPlayerViewModel) {
    suspend fun load() {
        viewModel.mutableSleepTimerStateLiveData.value = viewModel.premiumActiveUseCase.isPremium()
        // A failed ruleset lookup gives null, which hides the skip control.
        val skipRuleset = (viewModel.getSkipRulesetUseCase.execute() as app.result.Result<SkipRuleset>).getOrNull()

        // A ruleset without a limit keeps the skip control hidden.
        val skipState = if (skipRuleset != null) {
            // With limit 0 the control is hidden, with limit 5 and skipsRemaining 2 it is
            // secondary, and a null skipsRemaining counts as 0, which disables it.
            if (skipRuleset.limit == 0) {
                SkipHidden.INSTANCE
            } else if ((skipRuleset.skipsRemaining ?: 0) > 0) {
                SkipPlaceholderState.secondary
            } else {
                SkipDisabled.INSTANCE
            }
        } else SkipHidden.INSTANCE

        viewModel.playbackDisplayState = skipState
        viewModel.mutableLiveChannelStateLiveData.value = resolveDisplayState(viewModel)

        when (val result = viewModel.getPlayerContextUseCase.contextHolder.current()?.also { success ->
            viewModel.logger2.debug("getPlayerContextInfo: got it from holder - $success")
        }?.let(::Success) ?: run {
            viewModel.logger2.debug("getPlayerContextInfo: using default")
            // A Failure from this lookup leaves the content untouched.
            viewModel.getLastOrDefaultPlayerContextUseCase.runUseCase()
        }) {
            is Success<*> -> handleContentChange(viewModel, result.value)
            is Failure -> Unit
        }
    }
}
