package premium

import analyticsusecases.SendContentLockedModalDisplayedAnalyticsUseCase
import androidx.lifecycle.ViewModel
import premiumnav.DialogNavigation

/**
 * The content-locked dialog's view model: the dialog sets its analytics when attached and its
 * navigation each time its view is made, and its actions read them here.
 */
class ContentLockedViewModel : ViewModel() {
    lateinit var sendContentLockedModalDisplayedAnalyticsUseCase: SendContentLockedModalDisplayedAnalyticsUseCase

    lateinit var navigation: DialogNavigation
}
