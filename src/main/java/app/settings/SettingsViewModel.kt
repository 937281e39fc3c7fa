package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.follow.Member
import app.home.BaseViewModel2
import app.premium3.PremiumChecker
import logging.Logger2

/**
 * The settings screen's view model; the account section shows the signed-in member's details.
 */
class SettingsViewModel : BaseViewModel2() {
    lateinit var premiumActiveUseCase: PremiumChecker

    val logger = Logger2("SettingsViewModel")

    val mutableUiState = MutableLiveData<PersonalInfo>()
    val accountInfo: LiveData<PersonalInfo> = mutableUiState

    var memberId: Long? = null

    override fun getScreenName() = "Settings"

    /**
     * Each member session change shows the new member's details; with no member (signed out)
     * the last details and member id stay, as when loading them.
     */
    suspend fun updateMember(member: Member?) {
        if (member == null) {
            logger.warn("Member session has no member, keeping the shown personal info")
            return
        }
        mutableUiState.value = PersonalInfo(
            member.firstName,
            member.lastName,
            member.email,
            premiumActiveUseCase.isPremium(),
            member.isUnregistered ?: false,
        )
        memberId = member.memberId
    }
}
