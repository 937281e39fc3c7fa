@file:JvmName("FeedbackPromptComponents")

package feedbackprompt

import app.di3.AppComponent
import javax.inject.Provider

/**
 * The prompts' repository, for the dialogs that build their use cases by hand. It keeps nothing
 * but its preferences file, so each instance reads and writes the same state.
 */
val AppComponent.feedbackPromptRepository: Provider<FeedbackPromptRepository>
    get() = Provider { FeedbackPromptRepository(contextProvider.get()) }
