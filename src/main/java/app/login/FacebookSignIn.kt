/*
 * Signs a user in to Firebase through Facebook and maps each step to a social-login state. The
 * data source runs the Facebook login for the email and public_profile permissions; a loading
 * result becomes cancelled, and an error becomes an email-conflict state holding that error. On
 * success the access token is turned into a Firebase credential, and the coroutine suspends until
 * one of the sign-in task's listeners resumes it with success, cancelled or conflict. Sign-out
 * clears the session of the Firebase instance held in auth.
 */
package app.login

import app.auth.Session2
import auth.signin.ApiResultError
import auth.signin.ApiResultLoading
import auth.signin.ApiResultSuccess
import auth.signin.AuthDataSource
import auth.signin.FacebookSignInOptions
import auth.signin.SocialLoginCancelled
import auth.signin.SocialLoginEmailConflict
import auth.signin.SocialLoginInfo
import auth.signin.SocialLoginSuccess
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FacebookSignIn : Session2 {
    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    suspend fun signInWithFacebook(dataSource: AuthDataSource) = when (val result = dataSource.save(
        FacebookSignInOptions(
            listOf(
                "email",
                "public_profile"
            )
        )
    )) {
        is ApiResultLoading -> SocialLoginCancelled
        is ApiResultError -> SocialLoginEmailConflict(false, result.error)
        is ApiResultSuccess -> {
            // The cast accepts a null payload, which then reaches the throw below.
            val loginResult = result.result as LoginResult?
            suspendCancellableCoroutine { continuation ->
                // A Firebase credential can only be built from a Facebook access token
                val accessToken = loginResult?.accessToken ?: throw SignInException(0)
                val credential = FacebookAuthProvider.getCredential(accessToken.token)
                auth.signInWithCredential(credential)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            val user = it.result?.user
                            // A missing email, uid or display name becomes an empty string, and
                            // the provider id comes from the credential.
                            continuation.resume(value = SocialLoginSuccess(SocialLoginInfo(user?.email.orEmpty(), credential.provider, user?.uid.orEmpty(), user?.displayName.orEmpty())))
                        }
                    }
                    .addOnCanceledListener {
                        continuation.resume(value = SocialLoginCancelled)
                    }
                    .addOnFailureListener {
                        continuation.resume(value = SocialLoginEmailConflict(false, it))
                    }
            }
        }
        // The data source's cancelled results, the user's own or not, end the same way as loading.
        else -> SocialLoginCancelled
    }

    // Signing out of the app signs out of the Firebase account the Facebook token signed in to.
    override fun signOut() {
        auth.signOut()
    }
}
