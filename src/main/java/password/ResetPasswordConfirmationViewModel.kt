package password

import app.home.BaseViewModel2
import app.signup.AuthNavDestination

/**
 * The screen shown once a reset mail is sent, reached while logged out: it only leads on, to the
 * login screen or to the support mail, through the navigation its fragment sets.
 */
class ResetPasswordConfirmationViewModel : BaseViewModel2(false) {

    override fun getScreenName(): String = "Reset_Password_Confirmation"

    lateinit var navigation: AuthNavDestination
}
