/*
 * Holds one MemberSessionManager in a final public field, set once in the constructor after a null
 * check, so the manager can be passed around through this holder.
 */
package di;

import app.follow.MemberSessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class MemberSessionHolder {
    public final MemberSessionManager memberSessionManager;

    /**
     * Cases 1, 2, 3 and the default are identical: each checks the manager for null, throwing with
     * the name "memberSessionManager", then stores it, so i never changes which manager is kept or
     * how.
     */
    public MemberSessionHolder(MemberSessionManager memberSessionManager, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(memberSessionManager, "memberSessionManager");
                this.memberSessionManager = memberSessionManager;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(memberSessionManager, "memberSessionManager");
                this.memberSessionManager = memberSessionManager;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(memberSessionManager, "memberSessionManager");
                this.memberSessionManager = memberSessionManager;
                return;
            default:
                Intrinsics.checkNotNullParameter(memberSessionManager, "memberSessionManager");
                this.memberSessionManager = memberSessionManager;
                return;
        }
    }
}
