/*
 * Login UI state for a completed sign-in, holding the member session and a new-user flag.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;
import app.follow.MemberSession;

public final class LoginSuccess extends LoginUiState {
    public final boolean isNewUser;
    public final MemberSession session;

    public LoginSuccess(MemberSession memberSession) {
        this.session = memberSession;
        // The only constructor sets isNewUser to false, so every instance built here reports an
        // existing user.
        this.isNewUser = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginSuccess)) {
            return false;
        }
        LoginSuccess loginSuccess = (LoginSuccess) obj;
        return Intrinsics.areEqual(this.session, loginSuccess.session) && this.isNewUser == loginSuccess.isNewUser;
    }

    @Override
    public final int hashCode() {
        // session must be non-null. A session hash of 5 gives 5*31+1237 = 1392.
        return (this.session.hashCode() * 31) + (this.isNewUser ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Success(session=" + this.session + ", isNewUser=" + this.isNewUser + ")";
    }
}
