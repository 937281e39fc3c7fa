package auth.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core2.MultiFactory
import app.core4.LoginCompleteUseCase
import app.di2.FeatureFactory
import app.follow.AuthEmailMissing
import app.follow.AuthError
import app.follow.AuthSuccess
import app.home.BaseViewModel2
import app.login.LoginNavigationActions
import app.signup.AuthNavDestination
import auth.signin.AuthDataSource
import com.obrezo.domain.member.ThirdPartyAuthIntention
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screens.ScreenTarget

/**
 * Base of the logged-out screens that offer Google and Facebook sign-in: each says whether a
 * social sign-in there logs in or signs up, and reports the provider tapped.
 */
abstract class SocialAuthViewModel : BaseViewModel2(false) {

    abstract val thirdPartyAuthIntention: ThirdPartyAuthIntention

    abstract fun loginWithPlatform(platform: String): Job

    lateinit var loginNavigation: AuthNavDestination
    lateinit var socialAuthListener: SocialAuthListener
    lateinit var screenNavigation: ScreenTarget

    // The provider sign-ins and the login's completion (its event and the purchases' sync), set by
    // the screen as it attaches; a screen that sets them under its own names reads them from there.
    open lateinit var facebookAuthUseCase: MultiFactory
    open lateinit var googleAuthUseCase: FeatureFactory
    open lateinit var loginCompleteUseCase: LoginCompleteUseCase

    val mutableUiState = MutableLiveData<ProviderAuthState>()
    // A field, not a getter: the Java fragments read it as getViewModel().uiState.
    @JvmField val uiState: LiveData<ProviderAuthState> = mutableUiState

    // The provider flows publish through this name.
    val state: MutableLiveData<ProviderAuthState>
        get() = mutableUiState

    // The sign-in buttons: each provider's flow runs in the view model's scope, so it ends with
    // the screen's view model.
    fun signInWithGoogle(dataSource: AuthDataSource): Job =
        viewModelScope.launch { GooglePlusLoginCoroutine(this@SocialAuthViewModel, dataSource)() }

    fun signInWithFacebook(dataSource: AuthDataSource): Job =
        viewModelScope.launch { FacebookLoginCoroutine(this@SocialAuthViewModel, dataSource)() }

    // A tap on a provider is the screen's own tap event with the provider's name.
    fun onSocialLoginStarted(platform: String) {
        loginWithPlatform(platform)
    }

    fun resolveIntention(): ThirdPartyAuthIntention = thirdPartyAuthIntention

    /**
     * The member API's answer as the screen shows it. A provider that gave no email sends the
     * member to the add-email screen with its token, and the sign-in stops here until then.
     */
    fun toAuthOutcome(result: Any?): ProviderAuthState =
        when (result) {
            is AuthSuccess -> ProviderAuthSuccess()
            is AuthEmailMissing -> {
                socialAuthListener.navigateToAddEmail(result.identityProvider, result.userToken, result.displayName)
                ProviderAuthStopped
            }
            is AuthError -> ProviderAuthError(result.message)
            // The member closed the provider's sign-in.
            else -> ProviderAuthStopped
        }

    // A signed-in member is counted and taken into the logged-in area; other outcomes stay.
    suspend fun handleAuthOutcome(outcome: ProviderAuthState, platform: String) {
        if (outcome is ProviderAuthSuccess) {
            loginCompleteUseCase.onLoginComplete(platform)
            (currentNavigation as LoginNavigationActions).openLoggedInArea()
        }
    }
}
