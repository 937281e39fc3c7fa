/*
 * Decides whether to ask the user for push-notification permission by running checks in a fixed
 * order, returning false at the first failed check and logging the reason. It reads app lifecycle
 * state, OS version, current permission, a stored reminder and the signed-in member's creation
 * time. Only when every check passes does it return true. It must be called from a coroutine
 * because the reminder lookup suspends.
 */
package app.notifications.permission

import android.os.Build
import app.follow.MemberSessionManager
import app.lifecycle.AppActivityStatusManager
import app.lifecycle.AppLifecycleState
import logging.Logger2
import app.notification2.PushPermissionManager
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDateTime
import org.joda.time.Period
import reminder.ReminderRepository
import reminders.SignupReminder as ReminderData

class ShouldShowNotificationRequestUseCase(
    val requestDataSource: ReminderRepository,
    val memberSessionManager: MemberSessionManager,
    val pushNotificationSettingsManager: PushPermissionManager,
    val appActivityStatusManager: AppActivityStatusManager,
) {
    private val logger = Logger2("ShouldShowNotificationRequestUseCase")

    suspend fun shouldShow(): Boolean {
        if (appActivityStatusManager.state.value != AppLifecycleState.ACTIVE) {
            logger.log("No: app is not active")
            return false
        }

        // Below API 33 Android has no runtime notification permission, so there is nothing to
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            logger.log("No: app does not need permission for push notifications")
            return false
        }

        if (pushNotificationSettingsManager.isPushPermissionGranted()) {
            logger.log("No: push notifications are already enabled")
            return false
        }

        // Only a stored reminder with a remind-at time allows asking again
        val data = requestDataSource.getReminder() as? ReminderData

        // A missing reminder, one of another type, or one with no remind-at time all stop here.
        if (data?.remindAt == null) {
            logger.log("No: marked never remind again at some point")
            return false
        }

        // The comparison is strict, so a remind-at time exactly equal to now passes.
        if (data.remindAt > LocalDateTime.now()) {
            logger.log("No: remind later time not yet reached. (next: ${data.remindAt}, now: ${LocalDateTime.now()})")
            return false
        }

        val member = memberSessionManager.sessionState.value?.member
        val createdAt = member?.createdAt
        if (createdAt == null) {
            logger.log("No: don't have a current member to get signup date from")
            return false
        }

        val age = Duration(createdAt, DateTime.now())
        // Compares whole seconds: five minutes is 300, so a 299-second-old account is rejected and
        // a 300-second-old one passes.
        if (age.standardSeconds < minAccountAge.toStandardSeconds().seconds) {
            logger.log("No: account is not old enough yet (${age.standardSeconds} seconds, when ${minAccountAge.toStandardSeconds().seconds} seconds is required")
            return false
        }

        logger.log("Yes: all requirements satisfied.")

        return true
    }

    companion object {
        val minAccountAge = Period.minutes(5)
    }
}
