/*
 * Sends the support message. If initialisation has not yet set `isLoading`, it stores the sender
 * in `pendingSender` so the init coroutine can replay it. Otherwise it appends the name, email,
 * device and member id to the `phone` text and hands the body to the sender. Only results with
 * ordinal 0 or 2 are published.
 */
package app.contact

import messaging.MessageSender
import app.follow.MemberSessionManager
import app.playback2.AndroidBuildInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun contactSubmitCoroutine(viewModel: ContactFormViewModel, formFragment: MessageSender) {
    with(viewModel) {
        // Cleared first so that a replayed sender is not kept for another replay.
        pendingSender = null
        if (!isLoading) {
            // Not ready yet; the sender is picked up once initialisation completes
            pendingSender = formFragment
            return
        }
        val userInfo = getExtraUserInfoUseCase
        val memberId = (userInfo.memberSessionManager as MemberSessionManager).sessionState.value?.member?.id
        val buildInfo = userInfo.buildInfo as AndroidBuildInfo
        val device = "${buildInfo.manufacturer} ${buildInfo.model}"
        val identity = "\n\nName:${userName.orEmpty()}, Email:${email.orEmpty()}"
        // With no session, the body ends in "<manufacturer> <model> running Android <version>,
        // Member Id: Unknown".
        val details = "$identity\n\n$device running Android ${buildInfo.systemVersion}, Member Id: ${memberId ?: "Unknown"}"
        val body = phone.orEmpty() + details
        val result = formFragment.sendEmail(body)
        // Any other ordinal leaves `mutableResult` unchanged.
        when (result.ordinal) {
            0, 2 -> mutableResult.k(result)
        }
    }
}

/** The launch of [contactSubmitCoroutine] that the view model's send makes, with the completion the launch supplies itself. */
class ContactSubmitCoroutine(
    private val viewModel: ContactFormViewModel,
    private val sender: MessageSender,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the work runs in whatever scope launched it.
     */
    override suspend fun invoke(scope: CoroutineScope) = contactSubmitCoroutine(viewModel, sender)
}
