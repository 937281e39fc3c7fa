package toasty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import notices.NotificationRepository

/**
 * The toast-like notice: once the member has seen it, the notices' repository records that, so it
 * is not shown again.
 */
class ToastyDialogViewModel : ViewModel() {

    lateinit var notificationRepository: NotificationRepository

    // Launched in the view model's scope, which outlives the dialog that is closing.
    fun markSeen() {
        viewModelScope.launch { notificationRepository.markGenericNotificationSeen() }
    }
}
