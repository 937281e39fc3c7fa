package app.member.session

import api.trackvotes.CombinedApi as ObreZoApi
import app.networking.errors.HttpResponseException
import app.follow.MemberSession
import app.result.Failure
import app.result.Result
import app.result.Success
import auth.result.ErrorResult
import auth.result.InvalidEmailOrPasswordResult
import auth.result.NetworkErrorResult
import auth.result.AuthResult as SignInResult
import auth.result.SignupResult
import auth.result.SuccessResult
import auth.signin.EmailSignInFailure
import auth.signin.EmailSignInNetworkError
import auth.signin.EmailSignInResult
import auth.signin.EmailSignInSuccess
import auth.signin.InvalidEmailOrPassword
import app.follow.AuthEmailMissing as EmailMissing
import app.follow.AuthError as ErrorState
import app.follow.IdentityConflict
import app.follow.AuthResult as SignUpResult
import app.follow.AuthSuccess as SocialSuccess
import com.bumptech.glide.c_2
import com.facebook.appevents.D
import app.follow.copy
import app.login.LoginResult
import auth.result.SuccessState
import com.obrezo.domain.member.ThirdPartyAuthIntention
import manager.CallResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger

class RemoteMemberSessionDataSource(
    val api: ObreZoApi,
    private val dispatcher: CoroutineDispatcher
) : authapi.AuthApi {
    val logger = Logger("RemoteMemberSessionDataSourceImpl")

    /**
     * The session that [key] opens on the server, or null when the server no longer knows the key.
     */
    suspend fun fetchSessionByKey(key: String): Result<MemberSession?> =
        withContext(dispatcher) { FetchMemberSessionJob(this@RemoteMemberSessionDataSource, key).fetch() }

    /** Ends the session on the server; a failure is only logged (LogoutCoroutine). */
    suspend fun logout(sessionKey: String, apiKey: String): Result<Unit> =
        LogoutCoroutine(this, sessionKey, apiKey)()

    /** A session of its own for a member who has not registered (MemberSessionFetchJob). */
    suspend fun fetchSession(): SignupResult = MemberSessionFetchJob(this)()

    suspend fun signIn(email: String, password: String): EmailSignInResult =
        when (val result = withContext(dispatcher) {
            api.loginWithPassword(email, password)
        }) {
            is Success -> EmailSignInSuccess(c_2.w(result.value, false))

            is Failure -> {
                val throwable = result.error
                when {
                    // Only HTTP errors are checked for field errors; anything else is treated as a
                    // network error.
                    throwable is HttpResponseException -> {
                        val singleErrors = throwable.errors?.errors
                        when {
                            // A server error with no per-field error map cannot point at
                            // credentials, so it is reported as a general failure.
                            singleErrors == null -> EmailSignInFailure(throwable)
                            // Field errors that name neither email nor password are a general
                            // failure, not a credentials problem.
                            !singleErrors.containsKey("email")
                                    && !singleErrors.containsKey("password") ->
                                EmailSignInFailure(throwable)

                            else -> InvalidEmailOrPassword(email, password)
                        }
                    }

                    else -> EmailSignInNetworkError(throwable.localizedMessage, throwable)
                }
            }
        }

    /**
     * Maps the remote sign-in outcome to a SignInResult. On success the member's activated flag is
     * overwritten with the caller's value; a session with no member stays without one.
     */
    fun mapRemoteState(result: EmailSignInResult, activated: Boolean): SignInResult = when (result) {
        is EmailSignInSuccess -> {
            val session = result.session
            val member = session.member?.copy(activated = activated)
            SuccessResult(session.copy(member = member))
        }

        is InvalidEmailOrPassword -> InvalidEmailOrPasswordResult(
            result.email,
            result.password
        )

        is EmailSignInNetworkError -> NetworkErrorResult(
            result.message,
            result.error
        )

        is EmailSignInFailure -> ErrorResult(null, result.error)
    }

    /**
     * Registers the email account and then signs in with it. A member who is still unregistered
     * has the account made from the session held now, so that call carries the session key
     * (ConditionalLogin's registerMember: the session key interceptor sends the calls marked
     * Authenticated, registerMemberLegacy among them, without it). The new account has not
     * confirmed its email yet, so it is not activated.
     */
    suspend fun signUpWithEmail(email: String, password: String, isRegistration: Boolean): SignInResult {
        val registered = withContext(dispatcher) {
            D { ConditionalLogin(isRegistration, this@RemoteMemberSessionDataSource, email, password).login().getOrThrow() }
        }
        if (registered is Failure) {
            val throwable = registered.error
            // Only an HTTP error is an answer from the server; anything else is a network error.
            // The server's messages for the email or the password are read as signIn reads them,
            // and shown on their fields.
            if (throwable !is HttpResponseException) {
                return NetworkErrorResult(throwable.localizedMessage, throwable)
            }
            val singleErrors = throwable.errors?.errors
            return if (singleErrors == null || !singleErrors.containsKey("email") && !singleErrors.containsKey("password")) {
                ErrorResult(null, throwable)
            } else {
                InvalidEmailOrPasswordResult(singleErrors["email"], singleErrors["password"])
            }
        }
        return mapRemoteState(signIn(email, password), false)
    }

    suspend fun linkSocialIdentity(
        provider: String,
        accessToken: String,
        tokenSecret: String,
        locale: String,
        email: String?,
        createIfMissing: Boolean
    ): SignUpResult = when (val result = withContext(dispatcher) {
        api.socialSignInFlow(
            provider,
            email,
            accessToken,
            tokenSecret,
            locale,
            createIfMissing
        )
    }) {
        is Success -> {
            val response = result.value
            val body = response.body()
            when {
                // A non-2xx response or an empty body is an error, even though the call itself did
                // not throw.
                !response.isSuccessful || body == null -> {
                    ErrorState(
                        response.errorBody()?.string(),
                        ResponseErrors.messageFor(
                            response.raw(),
                            null,
                            "social_identities"
                        )
                    )
                }

                else -> SocialSuccess(
                    c_2.w(body, response.code() == 201),
                    response.code() == 201
                )
            }
        }

        is Failure -> {
            val throwable = result.error
            when (throwable) {
                is HttpResponseException -> {
                    val body = throwable.responseBody
                    val statusCode = throwable.statusCode

                    when {
                        // Bodies are matched exactly as text. A 422 whose body says the email is
                        // required asks the caller for an email, and the token, secret and locale
                        // are passed along for a retry.
                        statusCode == 422 && (body == """{"email":["email_required"]}""" || body == "\"Email is required\"") -> EmailMissing(
                            accessToken,
                            tokenSecret,
                            locale
                        )

                        // A 400 with the "already linked" body and a 422 with the "already in use"
                        // body both mean the identity belongs to another member.
                        statusCode == 400 && body == "Identity already linked to another member" || statusCode == 422 && body == """{"email":["is already in use"]}""" -> IdentityConflict

                        // A 403 "Access Denied" is shown as an invalid password.
                        statusCode == 403 && body == "Access Denied" -> ErrorState(
                            "Invalid password",
                            throwable
                        )

                        else -> null
                    }
                        ?: ErrorState(throwable.localizedMessage, throwable)
                }

                else -> ErrorState(throwable.localizedMessage, throwable)
            }
        }
    }

    // The account manager's sign-in calls (authapi.AuthApi), made with the member session calls
    // above. A provider's sign-in names no provider: the identity is the one its token signs in to.
    // Only a sign-up asks for the identity to be made; a login links it to the member signed in,
    // if any.
    override suspend fun thirdPartyAuth(
        userToken: String,
        email: String?,
        displayName: String?,
        pictureUrl: String?,
        password: String?,
        intention: ThirdPartyAuthIntention?,
    ): SignUpResult = linkSocialIdentity(
        email.orEmpty(), userToken, "", displayName.orEmpty(), password,
        intention == ThirdPartyAuthIntention.SIGN_UP
    )

    // The unregistered member's own session, as a sign-in's result: its key, or the error.
    override suspend fun loginUnregistered(): LoginResult = when (val result = fetchSession()) {
        is SuccessState -> app.login.SuccessResult(result.session.key.orEmpty())
        else -> app.login.ErrorResult(result.errorOrNull ?: IllegalStateException("No session: $result"))
    }

    // A signed-in member's provider identity, confirmed again by linking it to the member; the
    // member API's social identity takes the provider's token, not its user id or auth code.
    override suspend fun reAuthenticate(
        provider: String,
        userId: String,
        token: String,
        email: String?,
        authCode: String,
        intention: ThirdPartyAuthIntention,
    ): CallResult = when (val result = linkSocialIdentity(email.orEmpty(), token, provider, "", null, false)) {
        is SocialSuccess -> manager.SuccessResult(result.memberSession)
        is ErrorState -> manager.ErrorResult(result.error)
        else -> manager.ErrorResult(IllegalStateException("Not signed in again: $result"))
    }
}
