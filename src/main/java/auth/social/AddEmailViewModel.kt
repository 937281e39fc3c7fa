/*
 * Holds the state for the add-email step of social login and turns the result of re-authenticating
 * the social user into a SocialAuthOutcome. Callers set the lateinit fields before use, and the
 * coroutine that drives the step writes its outcomes into stateLiveData.
 */
package auth.social

import androidx.lifecycle.MutableLiveData
import app.di.providers.IsEmailVacantUseCase
import app.follow.AuthError as ErrorState
import app.follow.AuthSuccess as SuccessState
import app.home.BaseViewModel2
import app.login.LoginNavigationActions
import logging.Logger2
import app.signup.AuthNavDestination
import app.di2.SessionCoordinator
import auth.signin.SocialLoginInfo
import com.obrezo.domain.member.ThirdPartyAuthIntention

class AddEmailViewModel : BaseViewModel2(false) {

    val logger =  Logger2("AddEmailViewModel")

    override fun getScreenName(): String = "Add_Email"

    /**
     * Each lateinit field must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var identityProvider: String
    lateinit var userToken: String
    lateinit var displayName: String
    lateinit var intention: ThirdPartyAuthIntention
    lateinit var isEmailVacantUseCase: IsEmailVacantUseCase
    lateinit var socialReAuthUseCase: SessionCoordinator
    lateinit var navigation: AuthNavDestination

    /**
     * Starts as AddEmailCompleted; the state property exposes this same object.
     */
    @JvmField
    val stateLiveData   = MutableLiveData<SocialAuthOutcome?>(SocialAuthOutcome.AddEmailCompleted)
    val state: MutableLiveData<SocialAuthOutcome?>
        get() = stateLiveData

    /**
     * On success, navigation must also be a LoginNavigationActions, or the cast throws. Any result
     * that is neither success nor error is logged and reported as an error without a message.
     */
    suspend fun reAuthenticateSocialUser(loginInfo: SocialLoginInfo): SocialAuthOutcome {

        val reAuthResult = socialReAuthUseCase.reAuthenticateSocial(loginInfo, intention)

        return when (reAuthResult) {
            is SuccessState -> {
                (navigation as LoginNavigationActions).navigateBack()
                SocialAuthOutcome.AddEmailCompleted
            }
            is ErrorState -> SocialAuthOutcome.AddEmailError(reAuthResult.message)
            else -> {
                logger.error("IllegalState. Got $reAuthResult SocialAuthResult after social reAuth with user provided email")
                SocialAuthOutcome.AddEmailError(null)
            }
        }
    }
}
