/*
 * Prepares the contact form. It shows the UI, refreshes the toolbar and reads the login state,
 * then fills the name and email from the current member session and publishes the validation
 * result. It logs a screen view, then sets `isLoading`, which the submit coroutine treats as
 * permission to send, and replays any sender that was parked before this point.
 */
package app.contact

import app.follow.MemberSessionManager
import app.model.ContactInfo
import app.result.Failure
import app.result.Success
import app.uistate.ShowUiState

private suspend fun contactInitCoroutine(viewModel: ContactFormViewModel) {
    with(viewModel) {
        uiStateManager.logger.log("showUI")
        uiStateManager.uiState.k(ShowUiState(config))
        toolbarUpdater.update()
        // A failed login-state lookup counts as logged out, so the screen view is then logged as
        // `Open_Intro_Screen`.
        val isLoggedIn = loadLoggedInStateUseCase.loadLoggedInState().let { result ->
            when (result) {
                is Success -> result.value
                is Failure -> false
            }
        }
        val contactInfoState = _contactInfo
        val member = (getContactInfoUseCase.memberSessionManager as MemberSessionManager).currentSession.value?.member
        // Members flagged as unregistered get no prefilled contact info
        val contactInfo = if (member != null && member.isUnregistered != true) {
            // Builds "first last" and trims it. For example, first "Ann" with no last name gives
            // "Ann " and then "Ann"; with both names missing the name is empty.
            val builder = StringBuilder()
            member.firstName?.let { builder.append("$it ") }
            member.lastName?.let { builder.append(it) }
            ContactInfo(builder.toString().trim(), member.email)
        } else {
            null
        }
        if (contactInfo != null) {
            userName = contactInfo.name
            email = contactInfo.email
        }
        // Publishes null when there is no eligible member. `validate` runs only after `userName`
        // and `email` may have been set, so the error reflects the prefilled values.
        contactInfoState.k(contactInfo)
        _error.k(validate())
        sendScreenOpenedAnalyticsUseCase.trackScreenView(
            eventName = if (isLoggedIn) "Open_Account_Screen" else "Open_Intro_Screen",
            screenName = "ContactSupport",
        )
        isLoading = true
        // `isLoading` must be true before this call, or the submit coroutine would park the sender
        // again instead of sending.
        pendingSender?.let { send(it) }
    }
}
