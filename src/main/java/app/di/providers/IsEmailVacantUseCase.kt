package app.di.providers

import app.member.session.MemberAvailabilityCall
import app.member.session.SessionSources
import app.result.Result

/**
 * Whether an email can still be given to a new account; a social sign-in without an email asks
 * for one and checks it here before signing the member in with it.
 */
class IsEmailVacantUseCase(private val sources: SessionSources) {

    suspend operator fun invoke(email: String): Result<Boolean> = MemberAvailabilityCall(sources, email)()
}
