package app.rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rating.prompt.RatingPrompter
import update.UpdatePolicy

/**
 * The rating request's dialogs share this view model: a star rating leads on to a review or to
 * contacting support, and each answer closes the request, for now or for good.
 */
class RatingViewModel : ViewModel() {
    lateinit var dismissRatingRequestUseCase: RatingPrompter
    lateinit var rateAppUseCase: UpdatePolicy
    lateinit var navigation: RatingNavigation

    /**
     * Closes the request; with the prompt left enabled it may be asked again later, otherwise
     * it is not asked again.
     */
    fun setPromptEnabled(enabled: Boolean) {
        viewModelScope.launch { DismissRatingRequest(this@RatingViewModel, !enabled).handle() }
    }
}
