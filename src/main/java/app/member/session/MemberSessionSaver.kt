/*
 * Writes or clears the stored member session under the source's lock, then publishes the new value
 * on the session flow. A null member deletes both the session and timestamp keys and resets
 * lastUpdated; otherwise the member is stored as JSON.
 */
package app.member.session

import app.follow.MemberSession
import com.bumptech.glide.x
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import org.joda.time.DateTime

internal class MemberSessionSaver(
    private val source: LocalMemberSessionDataSource,
    private val member: MemberSession?,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    // The Java source runs the saver as the block of its own withContext call, which hands a
    // completion that the block does not need.
    constructor(source: LocalMemberSessionDataSource, member: MemberSession?, refresh: Boolean, completion: Continuation<*>?) :
        this(source, member, refresh)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        source.sessionState.withLock {
            if (member == null) {
                source.sessionRepository.deleteByKey("memberSession")
                source.sessionRepository.deleteByKey("memberSessionUpdateTimestamp")
                source.lastUpdated = null
            } else {
                val json = source.remoteSource.toJson(x(member))
                source.sessionRepository.putString(json, "memberSession")
                // Without refresh, the stored timestamp and lastUpdated keep their previous
                // values.
                if (refresh) {
                    val now = DateTime.now()
                    source.sessionRepository.putLong(now.millis, "memberSessionUpdateTimestamp")
                    source.lastUpdated = now
                }
            }
        }
        // Emitted after the lock is released, so subscribers are notified without the mutex held;
        // a null member is emitted too.
        source.sessionFlow.emit(member)
    }
}
