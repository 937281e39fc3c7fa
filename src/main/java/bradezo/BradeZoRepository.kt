/*
 * Serves the signed-in member's subscription list, reusing the copy held in subscriptionCache when
 * it was stored for the same member id, and otherwise fetching it. fetchSubscriptions reloads the
 * session, asks the remote session repository for the member's subscriptions, copies onto each
 * remote entry the services of the member's entry with the same id, and then appends the member's
 * own entries. Fetch failures are logged and tracked and come back as null. getSubscriptions turns
 * null into an empty list without caching, so a later call tries again. The cached member id and
 * list are only written together, after a non-null fetch.
 */
package bradezo

import app.di2.ServiceProvider
import app.follow.MemberSessionManager
import app.analytics.ErrorTracker
import app.member.session.RemoteSessionRepository
import app.premium.billing.Subscription
import logging.Logger2
import repositories.SubscriptionRepository
import app.result.Failure
import app.result.Success

class BradeZoRepository(
    private val membership: MemberSessionManager,
    private val subscriptionCache: ServiceProvider,
    private val api: RemoteSessionRepository,
    private val crashAnalytics: ErrorTracker
) : SubscriptionRepository {
    private val logger = Logger2("BradeZoRepositoryImpl")

    suspend fun getSubscriptions(): List<Subscription> {
        // With no member in the session, nothing is read from or written to the cache.
        val member = membership.sessionState.value?.member ?: return emptyList()
        val cachedMemberId = subscriptionCache.memberId
        // A hit needs both a matching id and a non-null list: a list cached for member 7 is
        // ignored while member 8 is signed in, and is then overwritten.
        if (cachedMemberId != null && member.memberId == cachedMemberId) {
            val cachedSubscriptions = subscriptionCache.subscriptions
            if (cachedSubscriptions != null) {
                return cachedSubscriptions
            }
        }
        // An empty list from the fetch is cached like any other result; only null skips the cache.
        return when (val subscriptions = fetchSubscriptions()) {
            null -> emptyList()
            else -> {
                subscriptionCache.memberId = member.memberId
                subscriptionCache.subscriptions = subscriptions
                subscriptions
            }
        }
    }

    suspend fun fetchSubscriptions(): List<Subscription>? {
        // The reload runs before sessionState is read, so the member and their subscriptions are
        // current; this method never consults the cache.
        membership.reload()
        val member = membership.sessionState.value?.member ?: return null
        // A member with null subscriptions yields null, but an empty list returns at once without
        // calling the API.
        val memberSubs = member.subscriptions ?: return null
        if (memberSubs.isEmpty()) return emptyList()
        return when (val result = api.getSubscriptions(member.memberId)) {
            is Success -> {
                // Remote entries take the services of the member's matching subscription
                val plusList = result.value.map {
                    // A remote entry with no member entry of the same id gets an empty services
                    // list.
                    val sub = memberSubs.firstOrNull { candidate -> candidate.id == it.id }
                    Subscription(
                        it.id,
                        it.autoRenew,
                        it.status,
                        it.startsOn,
                        it.expiresOn,
                        it.termUnit,
                        it.termDuration,
                        it.trial,
                        sub?.services ?: emptyList<Any?>(),
                        it.plan,
                        it.payments
                    )
                }
                // distinctBy keeps the first occurrence, so remote entries win: remote [A, B] plus
                // member [B, C] gives remote A, remote B, then member C.
                plusList.plus(memberSubs).distinctBy { it.id }
            }
            is Failure -> {
                val error = "Failed to get list of subscriptions"
                logger.error(error, result.throwable)
                crashAnalytics.trackError(result.throwable, emptyMap(), "BradeZoRepositoryImpl")
                null
            }
        }
    }
}
