/*
 * AuthResult variant for a successful sign-in that pairs a MemberSession with a new-user flag
 * under value equality.
 */
package app.follow;

import kotlin.jvm.internal.Intrinsics;

public final class AuthSuccess extends AuthResult {
    public final MemberSession memberSession;
    public final boolean isNewUser;

    public AuthSuccess(MemberSession memberSession, boolean isNewUser) {
        this.memberSession = memberSession;
        this.isNewUser = isNewUser;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthSuccess)) {
            return false;
        }
        AuthSuccess other = (AuthSuccess) o;
        if (!Intrinsics.areEqual(memberSession, other.memberSession)) {
            return false;
        }
        return isNewUser == other.isNewUser;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false. For example, a session
        // hashing to 10 with isNewUser true gives 10*31+1231 = 1541.
        return memberSession.hashCode() * 31 + (isNewUser ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Success(memberSession=" + memberSession + ", isNewUser=" + isNewUser + ")";
    }
}
