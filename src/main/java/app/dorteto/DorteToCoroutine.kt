/*
 * Reacts to a follow update by queuing the optional registration prompt and storing false for the
 * follow flag before the manager evaluates its prompts.
 */
package app.dorteto

import kotlinx.coroutines.CoroutineScope

/**
 * Called when a follow update occurs.
 */
class DorteToCoroutine(private val owner: RegistrationPromptManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.logger.debug("follow update detected - should show optional registration prompt")
        owner.enqueuePrompt(OptionalPrompt.OPTIONAL)

        owner.featureFlags.store.setBoolean("shouldShowRegistrationPromptOnFollow", false)
        owner.evaluatePrompts()
    }
}
