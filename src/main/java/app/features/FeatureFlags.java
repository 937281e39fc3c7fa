package app.features;

import app.follow.MemberSessionChecker;

/**
 * The channel screens' feature flags, read against the member session. The screens build it
 * with kind 0 and only hand it on to their view models.
 */
public final class FeatureFlags {
    public final MemberSessionChecker memberSessionChecker;
    public final int kind;

    public FeatureFlags(MemberSessionChecker memberSessionChecker, int kind) {
        this.memberSessionChecker = memberSessionChecker;
        this.kind = kind;
    }
}
