package usecases;

import app.follow.MemberSessionManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the member session manager to a view model; variant only names the argument that the
 * null check reports.
 */
public final class MemberSessionUseCase {
    public final MemberSessionManager memberSessionManager;

    public MemberSessionUseCase(MemberSessionManager memberSessionManager, int variant) {
        Intrinsics.checkNotNullParameter(memberSessionManager, variant == 2 ? "memberSessionManager" : "manager");
        this.memberSessionManager = memberSessionManager;
    }
}
