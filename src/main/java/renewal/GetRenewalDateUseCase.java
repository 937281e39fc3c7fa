package renewal;

import app.follow.MemberSessionManager;

/**
 * The premium screen's renewal date comes from the signed-in member's subscriptions, which the
 * view model reads through this session manager (PremiumViewModel.formatRenewalDate).
 */
public final class GetRenewalDateUseCase {
    public final MemberSessionManager sessionManager;

    public GetRenewalDateUseCase(MemberSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
