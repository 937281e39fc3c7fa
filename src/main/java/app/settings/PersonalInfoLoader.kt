/*
 * Publishes the signed-in member's name, email, premium flag and unregistered flag, then their
 * premium status, and records their id. With no member it only logs a warning.
 */
package app.settings

internal suspend fun SettingsViewModel.loadPersonalInfo() {
    val member = getMemberUseCase.getMember()
    if (member == null) {
        logger.warn("Failed to load personal info, not logged in")
        return
    }
    mutableUiState.value = PersonalInfo(
        member.firstName,
        member.lastName,
        member.email,
        premiumActiveUseCase.isPremium(),
        member.isUnregistered ?: false
    )
    publishPremiumStatus(member)
    memberId = member.id
}
