/*
 * Runs MemberAvailabilityCall for the given email and unwraps its result with getOrThrow inside
 * the D block, whose Result is returned.
 */
package app.member.session

import app.result.Result
import com.facebook.appevents.D

class MemberAvailabilityJob(
    private val repository: SessionSources,
    private val email: String
) {

    suspend operator fun invoke(): Result<Boolean> =

        D {

            MemberAvailabilityCall(
                repository,
                email
            )().getOrThrow()
        }
}
