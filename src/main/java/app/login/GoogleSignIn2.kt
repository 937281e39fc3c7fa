package app.login

import E5.GoogleSignInService
import app.auth.Session2
import auth.signin.ApiResultError
import auth.signin.ApiResultLoading
import auth.signin.ApiResultSuccess
import auth.signin.AuthDataSource
import auth.signin.GoogleSignInOptions2
import auth.google.GoogleAccount
import auth.google.GoogleLoginCancelled
import auth.google.GoogleLoginFailure
import auth.google.GoogleLoginResult
import auth.google.GoogleLoginSuccess
import auth.signin.SocialLoginFailure
import auth.signin.SocialLoginIdle
import auth.signin.SocialLoginInfo
import auth.signin.SocialLoginInfoLoaded
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GoogleSignIn2(
    val signInClient: GoogleSignInOptions2
) : Session2, GoogleSignInService {
    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    suspend fun signIn(dataSource: AuthDataSource) =
        when (val result = dataSource.save(signInClient)) {
            is ApiResultSuccess -> (result.result as GoogleSignInAccount?)?.let { firebaseAuthWithGoogle(it) } ?: SocialLoginIdle
            is ApiResultError -> SocialLoginFailure(result.error)
            // Loading is mapped to idle, so no login state is emitted for it.
            is ApiResultLoading -> SocialLoginIdle
            // The data source's cancelled results, the user's own or not, end the same way.
            else -> SocialLoginIdle
        }

    /**
     * The account as Google gives it, for the member API's own sign-in with its id token (the
     * Google auth use case), without the Firebase sign-in. A success without an account counts as
     * the member closing the picker.
     */
    override suspend fun loginWithGoogle(request: AuthDataSource?): GoogleLoginResult =
        when (val result = request?.save(signInClient)) {
            is ApiResultSuccess -> (result.result as GoogleSignInAccount?)?.let { account ->
                GoogleLoginSuccess(GoogleAccount(account.idToken.orEmpty(), account.email, account.displayName, null))
            } ?: GoogleLoginCancelled
            is ApiResultError -> GoogleLoginFailure(result.error)
            else -> GoogleLoginCancelled
        }

    /**
     * A null account passes a null id token to the credential, and email and displayName then
     * become empty strings.
     */
    suspend fun firebaseAuthWithGoogle(account: GoogleSignInAccount?) =
        GoogleAuthProvider.getCredential(account?.idToken, null).let { credential ->
            suspendCancellableCoroutine<LoginResult> { continuation ->
                firebaseAuth.signInWithCredential(credential)
                    .addOnCompleteListener {
                        // Only a successful task resumes here; failure and cancellation resume
                        // from their own listeners.
                        if (it.isSuccessful) {
                            // A missing user yields an empty uid as the token rather than a
                            // failure.
                            continuation.resume(value = SuccessResult(it.result?.user?.uid.orEmpty()))
                        }
                    }
                    .addOnCanceledListener {
                        continuation.resume(value = Cancelled.INSTANCE)
                    }
                    .addOnFailureListener {
                        continuation.resume(value = ErrorResult(it))
                    }
            }.run {
                // Maps the Firebase outcome to the login state: success carries the account
                // details, cancel returns to idle.
                when (this) {
                    is SuccessResult -> SocialLoginInfoLoaded(
                        SocialLoginInfo(
                            account?.email.orEmpty(),
                            credential.provider,
                            this.token,
                            account?.displayName.orEmpty()
                        )
                    )
                    is ErrorResult -> SocialLoginFailure(this.error)
                    is Cancelled -> SocialLoginIdle
                }
            }
        }

    // Signing out of the app signs out of the Firebase account the Google account signed in to;
    // the Google account itself is signed out before each sign-in, so the picker shows again.
    override fun signOut() {
        firebaseAuth.signOut()
    }
}
