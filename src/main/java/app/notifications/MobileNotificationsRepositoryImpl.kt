/*
 * Fetches the current mobile notification from the API and maps it to the domain model. It returns
 * None when there is no notification or the call fails. Failures are logged and reported rather
 * than thrown.
 */
package app.notifications

import api.trackvotes.CombinedApi as ObreZoApi
import app.analytics.ErrorTracker
import logging.Logger2
import app.result.Failure
import app.model.MobileNotification
import app.model.NotificationType
import app.result.Success
import app.option.None
import app.option.Option
import app.option.Some
import app.timeout.DelayUnit
import com.facebook.appevents.D
import network.unwrap

class MobileNotificationsRepositoryImpl(
	private val api: ObreZoApi,
	private val preferences: ErrorTracker,
) {
	private val logger = Logger2("MobileNotificationsRepositoryImpl")

	suspend fun fetchMobileNotification(): Option<MobileNotification> {
		return when(val result = D(DelayUnit.LONG) { api.getMobileNotifications().unwrap() }) {
			is Success -> {
				when(val dto = result.value) {
					// A null body means the API has no notification to show.
					null -> None
					else -> {
						// Only "forced_update" maps to FORCED_UPDATE. Any other type string,
						// including unknown ones, becomes ANNOUNCEMENT.
						Some(
							MobileNotification(
								notificationType = when(dto.notificationType) {
									"forced_update" -> NotificationType.FORCED_UPDATE
									else -> NotificationType.ANNOUNCEMENT
								},
								message = dto.message
							)
						)
					}
				}
			}

			is Failure -> {
				logger.error("Failed to get mobile notification", result.exception)
				// Reports with no extra properties and tags the error with the class name.
				preferences.trackError(result.exception, emptyMap(), "MobileNotificationsRepositoryImpl")
				None
			}
		}
	}
}
