package auth.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.BaseViewModel2
import app.signup.AuthNavDestination
import com.obrezo.domain.member.ThirdPartyAuthIntention
import kotlinx.coroutines.Job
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

    val mutableUiState = MutableLiveData<ProviderAuthState>()
    // A field, not a getter: the Java fragments read it as getViewModel().uiState.
    @JvmField val uiState: LiveData<ProviderAuthState> = mutableUiState
}
