package app.contact;

import app.follow.MemberSessionManager;
import app.playback2.AndroidBuildInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the contact form adds below the user's message: the signed-in member, if any, and the
 * device and Android version the app runs on.
 */
public final class GetExtraUserInfoUseCase {
    public final MemberSessionManager memberSessionManager;
    public final AndroidBuildInfo buildInfo;

    public GetExtraUserInfoUseCase(MemberSessionManager memberSessionManager, AndroidBuildInfo buildInfo) {
        Intrinsics.checkNotNullParameter(memberSessionManager, "memberSessionManager");
        Intrinsics.checkNotNullParameter(buildInfo, "buildInfo");
        this.memberSessionManager = memberSessionManager;
        this.buildInfo = buildInfo;
    }
}
