/*
 * Loads the member session from local storage once. The first call reads the stored JSON and its
 * update time under the sessionState lock, parses the JSON, and publishes the session to
 * sessionFlow. Every later call returns stateFlow's current value instead.
 */
package app.member.session

import app.follow.MemberSession
import com.bumptech.glide.c_2
import com.obrezo.framework.networking.dataTransferObjects.MemberSessionDto
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime

class MemberSessionCacheLoader(
    private val repository: LocalMemberSessionDataSource
) {
    suspend operator fun invoke(): MemberSession? {

        // isLoading is set after the first read whatever its outcome, so a missing or unparsable
        // entry is never read again.
        return if (repository.isLoading) {
            repository.stateFlow.value

        } else {

            var stored: String?
            var lastUpdatedTimestamp: Long?

            repository.sessionState.withLock {

                stored =
                    repository.sessionRepository
                        .getString("memberSession")

                lastUpdatedTimestamp =
                    repository.sessionRepository
                        .getLong("memberSessionUpdateTimestamp")
            }

            stored?.let {

                // A JsonEncodingException is logged and handled like an absent entry, giving null.
                val dto = try {
                    repository.remoteSource.fromJson(it) as MemberSessionDto?
                } catch (e: JsonEncodingException) {

                    repository.logger.error("Invalid JSON for memberSession", e)

                    null
                }

                dto?.let {

                    val session = c_2.w(dto, false)
                    // When no timestamp is stored, lastUpdated becomes null.
                    repository.lastUpdated = lastUpdatedTimestamp?.let(::DateTime)
                    repository.sessionFlow.value = session

                    session
                }

            }.also { repository.isLoading = true }
        }
    }
}
