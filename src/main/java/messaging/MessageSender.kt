package messaging

import email.EmailResult

/**
 * What sends the contact form's message: the form's screen, which hands it to a mail app. The
 * view model keeps one that asks before its data has loaded and sends once it has.
 */
interface MessageSender {
    suspend fun sendEmail(exception: String): EmailResult
}
