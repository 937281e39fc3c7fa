package feedbackprompt

import android.content.Context
import android.content.SharedPreferences

/**
 * What the app remembers of its feedback and review prompts: when one was last shown, and whether
 * the user answered each for good, after which it is not asked again.
 */
class FeedbackPromptRepository(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun markShown(time: Long) {
        preferences.edit().putLong(KEY_LAST_SHOWN_AT, time).apply()
    }

    fun markFeedbackAnswered() {
        preferences.edit().putBoolean(KEY_FEEDBACK_ANSWERED, true).apply()
    }

    fun markReviewAnswered() {
        preferences.edit().putBoolean(KEY_REVIEW_ANSWERED, true).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "feedback_prompt"
        const val KEY_LAST_SHOWN_AT = "last_shown_at"
        const val KEY_FEEDBACK_ANSWERED = "feedback_answered"
        const val KEY_REVIEW_ANSWERED = "review_answered"
    }
}
