/*
 * Keeps a member's session in a local store in step with a remote service. Each public method
 * calls the remote source first, then, on a success, writes the returned session (or null) into
 * the local store through the private loadSession wrapper, and hands back either the remote result
 * or a Result read from the store. Every write goes through one mutex, so two writes never
 * interleave. sessionFlow is the store's own state flow, so callers see each write as soon as it
 * lands.
 */
package app.media.source

import app.result.Failure
import app.result.Result
import app.result.Success
import app.follow.MemberSession
import app.follow.MemberSessionStore as MemberSessionRepository
import app.follow.AuthResult as SignUpResult
import app.follow.AuthSuccess as SuccessState
import logging.Logger2
import app.member.session.LocalMemberSessionDataSource
import app.member.session.loadSession
import app.member.session.loadSession as storeSession
import app.member.session.readSession
import app.member.session.RemoteMemberSessionDataSource
import auth.result.AuthResult
import auth.result.SignupResult
import auth.result.SuccessState as SignupSuccess
import auth.result.SuccessResult
import auth.signin.EmailSignInResult
import auth.signin.EmailSignInSuccess
import com.obrezo.domain.member.ThirdPartyAuthIntention
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.Duration

internal class MemberSessionRepositoryImpl(
    val sessionStore: LocalMemberSessionDataSource,
    private val api: RemoteMemberSessionDataSource
) : MemberSessionRepository {
    companion object {
        @JvmField
        val ONE_DAY_MILLIS = Duration.standardDays(1).millis
    }

    /**
     * Tagged with the class name so the debug and error lines below can be traced to this
     * repository.
     */
    val logger = Logger2("MemberSessionRepositoryImpl")

    /**
     * Not a copy: this is the store's flow itself, so sessionFlow.value read after a loadSession
     * call already holds the value that call wrote.
     */
    override val sessionFlow: StateFlow<MemberSession?> = sessionStore.stateFlow

    // The session is written one write at a time, each through this class's loadSession below.
    private val writes = Mutex()

    /**
     * Stores [updatedSession] once the writes before it are done. An answer to a refresh names the
     * key it asked about ([askedKey]): a log-out or a log-in while it was on its way makes it
     * stale, and it is dropped rather than bring the old session back or clear the new one.
     */
    private suspend fun LocalMemberSessionDataSource.loadSession(updatedSession: MemberSession?, shouldSave: Boolean, askedKey: String? = null) {
        // The key check and the write happen under the same lock, so no other write can slip in
        // between reading stateFlow.value and storing.
        writes.withLock {
            // Example: a refresh asks about key a, a log-out then stores null; the answer arrives,
            // null?.key is not a, and nothing is stored.
            if (askedKey == null || stateFlow.value?.key == askedKey) storeSession(updatedSession, shouldSave)
        }
    }

    /**
     * On success the session is stored even when the server knows no such key, in which case null
     * is stored and the member is cleared locally.
     */
    override suspend fun importLegacySession(key: String): Result<MemberSession?> {
        val fetchResult = api.fetchSessionByKey(key)
        if (fetchResult is Success) {
            fetchResult.value?.let { responseSession ->
                logger.debug("Legacy member session imported, saving.")
                sessionStore.loadSession(
                    updatedSession = responseSession,
                    shouldSave = true
                )
            } ?: run {
                logger.debug("Failed to import legacy member session (unknown key)")
                sessionStore.loadSession(
                    updatedSession = null,
                    shouldSave = true
                )
            }
        }
        // A failed fetch writes nothing, so the session already stored is kept.
        if (fetchResult is Failure) {
            logger.error("Failed to import legacy member session: ${fetchResult.throwable.localizedMessage}", fetchResult.throwable)
            return Failure(fetchResult.throwable)
        }
        // Read back from the store after the write, so the result is what was actually stored
        // rather than the raw server answer.
        val sessionDeferred = sessionStore.readSession()
        return Success(
            sessionDeferred
        )
    }

    override suspend fun signIn(
        email: String,
        password: String
    ): EmailSignInResult {
        // Any result other than EmailSignInSuccess is returned untouched and leaves the store as
        // it was.
        return api.signIn(email, password).also { result ->
            if (result is EmailSignInSuccess) {
                val sessionToStore = result.session
                sessionStore.loadSession(
                    updatedSession = sessionToStore,
                    shouldSave = true
                )
            }
        }
    }

    override suspend fun refreshSession(): Result<MemberSession?> {
        val sessionDeferred = sessionStore.readSession()
        val key = sessionDeferred?.key
        // With no stored session or no key there is nothing to refresh, so this returns
        // Success(null) without calling the server.
        if (key == null) return Success(null)
        val fetchResult = api.fetchSessionByKey(key)

        if (fetchResult is Success) {
            fetchResult.value?.let { responseSession  ->
                logger.debug("Member session refreshed, session is still valid.")
                sessionStore.loadSession(
                    askedKey = key,
                    updatedSession = responseSession,
                    shouldSave = true
                )
            } ?: run {
                logger.debug("Tried to refresh member session, but it wasn't found on the server, clearing.")
                sessionStore.loadSession(
                    askedKey = key,
                    updatedSession = null,
                    shouldSave = true
                )
            }
        }
        // A failed refresh keeps the stored session rather than logging the member out.
        if (fetchResult is Failure) {
            logger.error("Failed to refresh member session: ${fetchResult.throwable.localizedMessage}", fetchResult.throwable)
            return Failure(fetchResult.throwable)
        }
        // Read from the flow, not taken from the response: if the answer was dropped as stale,
        // this is the newer session that replaced it.
        return Success(sessionFlow.value)
    }

    override suspend fun saveSession(
        session: MemberSession?
    ) {
        val sessionInCache = sessionFlow.value
        // The server is only told about a log-out when a cached session is being cleared; passing
        // a new session, or null with nothing cached, skips the call.
        if (session == null && sessionInCache != null) {
            val apiKey = sessionInCache.member?.apiKey
            val key = sessionInCache.key
            // Both the session key and the member's apiKey are needed; if either is missing the
            // logout call is skipped, but the local session is still cleared below.
            if (key != null && apiKey != null) {
                api.logout(
                    key,
                    apiKey
                )
            }
        }
        // Unlike the other writers, this passes shouldSave = false, so the change goes into the
        // store and is saved, but its update time is kept.
        sessionStore.loadSession(
            updatedSession = session,
            shouldSave = false
        )
    }

    override suspend fun authenticate(
        email: String,
        password: String
    ): AuthResult {
        // True only when a member is present and marked unregistered; a null session or member
        // counts as false.
        val isRegistration = sessionFlow.value?.member?.isUnregistered == true
        val result = api.signUpWithEmail(
            email,
            password,
            isRegistration
        )
        if (result is SuccessResult) {
            sessionStore.loadSession(
                updatedSession = result.session,
                shouldSave = true
            )
        }
        return result
    }

    override suspend fun signUp(
        provider: String,
        providerId: String,
        token: String,
        email: String,
        password: String,
        intention: ThirdPartyAuthIntention
    ): SignUpResult {

        val isRegistration = sessionFlow.value?.member?.isUnregistered == true
        // Both must hold: an unregistered member asking to sign in, or a registered one asking to
        // sign up, sends false.
        val isSignup = isRegistration && intention == ThirdPartyAuthIntention.SIGN_UP

        val linkResult =  api.linkSocialIdentity(
            provider,
            providerId,
            token,
            email,
            password,
            isSignup
        )

        // Only a SuccessState carries a session to store; every other link result is returned
        // without touching the store.
        if (linkResult is SuccessState) {
            sessionStore.loadSession(
                updatedSession = linkResult.memberSession,
                shouldSave = true
            )
        }


        return linkResult
    }

    override suspend fun fetchSession(): SignupResult {
        val result = api.fetchSession()
        // On any result other than SignupSuccess the stored session is left unchanged.
        if (result is SignupSuccess) {
            sessionStore.loadSession(
                updatedSession = result.session,
                shouldSave = true
            )
        }
        return result
    }


}
