package reminders

import org.joda.time.LocalDateTime

/**
 * When the member may be asked again to allow notifications: never, or from a day on.
 */
sealed class ReminderState

/** The member asked never to be reminded. */
object NoReminder : ReminderState()

/** The request may be shown again from this time, the start of a day. */
data class SignupReminder(val remindAt: LocalDateTime) : ReminderState()
