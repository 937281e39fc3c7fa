/*
 * Email sign-in result for a successful sign-in; it carries the member session and compares by
 * that alone.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;
import app.follow.MemberSession;

public final class EmailSignInSuccess extends EmailSignInResult {
    public final MemberSession session;

    public EmailSignInSuccess(MemberSession memberSession) {
        this.session = memberSession;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other EmailSignInResult type compares unequal.
        return obj instanceof EmailSignInSuccess ? Intrinsics.areEqual(this.session, ((EmailSignInSuccess) obj).session) : false;
    }

    public final int hashCode() {
        // Follows equals, which looks only at session.
        return this.session.hashCode();
    }

    public final String toString() {
        return "Success(session=" + this.session + ")";
    }
}
