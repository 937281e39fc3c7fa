package app.model

/**
 * A message the service has for the member, as the app shows it; built from the service's
 * notification with named arguments, so it is a Kotlin class.
 */
data class MobileNotification(
    val notificationType: NotificationType,
    val message: String,
)
