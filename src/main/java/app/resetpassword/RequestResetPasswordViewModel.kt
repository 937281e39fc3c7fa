package app.resetpassword

import androidx.lifecycle.MutableLiveData
import app.di2.SessionCoordinator
import app.home.BaseViewModel2
import app.signup.AuthNavDestination

/**
 * The request-reset-password screen, reached while logged out: it asks for a reset mail to the
 * entered address and moves on once it is sent.
 */
class RequestResetPasswordViewModel : BaseViewModel2(false) {

    override fun getScreenName(): String = "Request_Reset_Password"

    lateinit var requestPasswordResetUseCase: SessionCoordinator
    lateinit var navigation: AuthNavDestination

    @JvmField
    val resetState = MutableLiveData<ResetPasswordUiState>(ResetPasswordStatus.IDLE)
}
