package app.signup2

import app.core2.MultiFactory
import app.core4.LoginCompleteUseCase
import app.di2.FeatureFactory
import app.home.NavigatorCallback
import app.home.ScreenAnalytics
import app.signup.AuthNavDestination
import auth.social.SocialAuthViewModel
import com.obrezo.domain.member.ThirdPartyAuthIntention
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking.ScreenViewTracker

/**
 * The sign-up methods screen, reached while logged out: sign up with an email, or with Google or
 * Facebook, after accepting the terms.
 */
open class SignupViewModel : SocialAuthViewModel() {

    override fun getScreenName(): String = "Signup"

    override val thirdPartyAuthIntention: ThirdPartyAuthIntention = ThirdPartyAuthIntention.SIGN_UP

    lateinit var screenAnalytics: ScreenAnalytics
    lateinit var multiFactory: MultiFactory
    lateinit var featureFactory: FeatureFactory
    lateinit var playbackController: LoginCompleteUseCase
    lateinit var screenViewTracker: ScreenViewTracker
    lateinit var navigation: AuthNavDestination
    lateinit var simpleNavigation: AuthNavDestination
    lateinit var leadsNavigation: AuthNavDestination
    lateinit var legacyNavigation: AuthNavDestination
    // The sign-up completion role (analytics, IAP and purchase processor), set by the screen's injection.
    lateinit var purchaseFlowHolder: app.di.providers.PurchaseFlowHolder

    // The sign-up screen sets the provider sign-ins and the completion under its own names.
    override var facebookAuthUseCase: MultiFactory
        get() = multiFactory
        set(value) {
            multiFactory = value
        }

    override var googleAuthUseCase: FeatureFactory
        get() = featureFactory
        set(value) {
            featureFactory = value
        }

    override var loginCompleteUseCase: LoginCompleteUseCase
        get() = playbackController
        set(value) {
            playbackController = value
        }

    // Whether the terms box is ticked; the screen copies it here as the user taps it.
    @JvmField
    var checked = false

    // Google and Facebook sign-in are offered unless the app came from the Amazon store.
    fun isSocialSignInEnabled(): Boolean = screenAnalytics != ScreenAnalytics.AMAZON

    // The screens' name for opening this screen with its navigation.
    fun attachNavigation(navigation: NavigatorCallback) = openScreen(navigation)

    // Email sign-up goes on to the email form, through the action of the destination the screen
    // opened with (the postponed sign-up has its own).
    fun signUpWithEmail() {
        (currentNavigation as AuthNavDestination).navigateNext()
    }

    // The sign-up counterpart of the login screen's tap event, sent through the screen's tracker.
    override fun loginWithPlatform(platform: String): Job = viewModelScope.launch {
        screenViewTracker.tracker.track("Signup_Tapped", mapOf("Platform" to platform))
    }
}
