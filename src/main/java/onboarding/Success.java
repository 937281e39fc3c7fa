/*
 * Success variant of Result carrying a MemberSession; two are equal when their sessions are equal.
 */
package onboarding;

import app.follow.MemberSession;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tracks.Result;

public final class Success extends Result {
    public final MemberSession memberSession;

    public Success(MemberSession memberSession) {
        this.memberSession = memberSession;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        return Intrinsics.areEqual(this.memberSession, ((Success) other).memberSession);
    }

    public final int hashCode() {
        // The hash is the session's own hash, so equal sessions give equal hashes; the session
        // must be non-null here.
        return this.memberSession.hashCode();
    }

    public final String toString() {
        return "Success(memberSession=" + this.memberSession + ")";
    }
}
