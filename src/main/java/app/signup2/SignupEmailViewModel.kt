package app.signup2

import androidx.lifecycle.MutableLiveData
import app.di.providers.ProviderFactory
import app.home.BaseViewModel2
import app.premium3.PremiumStatusFetcher
import app.provider.ServiceHolder
import app.signup.AuthNavDestination
import app.signup2.SignUpResult

/**
 * The email sign-up screen, reached while logged out. EmailSignUpFlow runs the sign-up and
 * publishes each step to signUpState.
 */
class SignupEmailViewModel : BaseViewModel2(false) {

    override fun getScreenName(): String = "Signup_Email"

    lateinit var signupEmailUseCase: ServiceHolder
    lateinit var emailRegistrationCompleteUseCase: ProviderFactory
    lateinit var onPremiumStatusUpdateUseCase: PremiumStatusFetcher
    lateinit var navigation: AuthNavDestination

    @JvmField
    val signUpState = MutableLiveData<SignUpResult?>()
}
