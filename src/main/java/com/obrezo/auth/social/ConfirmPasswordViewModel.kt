package com.obrezo.auth.social

import androidx.lifecycle.MutableLiveData
import app.core3.UnfollowShowUseCase
import app.home.BaseViewModel2
import app.signup.AuthNavDestination
import auth.signin.SocialLoginInfo
import auth.social.SocialIdentityStatus
import com.obrezo.domain.member.ThirdPartyAuthIntention

/**
 * The confirm-password screen: a social sign-in whose email already has an account is linked to
 * it once the member gives that account's password.
 */
class ConfirmPasswordViewModel : BaseViewModel2(false) {

    override fun getScreenName(): String = "Confirm_Password"

    lateinit var socialIdentityRelinkUseCase: UnfollowShowUseCase
    lateinit var socialLoginInfo: SocialLoginInfo
    lateinit var intention: ThirdPartyAuthIntention
    lateinit var navigation: AuthNavDestination

    @JvmField
    val statusLiveData = MutableLiveData<SocialIdentityStatus?>()
    val state: MutableLiveData<SocialIdentityStatus?>
        get() = statusLiveData
}
