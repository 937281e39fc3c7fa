package app.contact

import app.contactform.ContactFormHost
import app.follow.MemberSessionManager
import app.playback2.AndroidBuildInfo
import com.obrezo.app.ui.contact.ContactFormFragment

private suspend fun contactSubmitCoroutine(viewModel: ContactFormViewModel, formFragment: ContactFormHost) {
    with(viewModel) {
        // Only the latest sender is queued while loading is unfinished.
        pendingSender = null
        if (!isLoading) {
            // Not ready yet; the sender is picked up once initialisation completes
            pendingSender = formFragment
            return
        }
        val userInfo = getExtraUserInfoUseCase
        val memberId = (userInfo.memberSessionManager as MemberSessionManager).currentSession.value?.member?.id
        val buildInfo = userInfo.buildInfo as AndroidBuildInfo
        val device = "${buildInfo.manufacturer} ${buildInfo.model}"
        // A null email gives "Email:" with nothing after it.
        val identity = "\n\nName:${userName.orEmpty()}, Email:${email.orEmpty()}"
        val details = "$identity\n\n$device running Android ${buildInfo.androidVersion}, Member Id: ${memberId ?: "Unknown"}"
        // A null phone leaves the body as just the details text.
        val body = phone.orEmpty() + details
        val result = (formFragment as ContactFormFragment).submit(body)
        // Only results with ordinal 0 or 2 reach the UI state; others are dropped.
        when (result.ordinal) {
            0, 2 -> _uiState.k(result)
        }
    }
}
