package app.session3

import app.content.availability.ContentAvailabilityManager
import app.content.availability.ContentLockState

/**
 * The content lock as the view models see it: the manager that decides it, as `repository`, and
 * its state at the moment of the call.
 */
class ContentAvailabilityUseCase(@JvmField val repository: ContentAvailabilityManager) {

    operator fun invoke(): ContentLockState = repository.contentAvailability.value
}
