/*
 * A SignupResult variant holding one member session. It prints the same Success(session=...) text
 * as SuccessResult, so the logged text does not show which type it was.
 */
package auth.result;

import kotlin.jvm.internal.Intrinsics;

import app.follow.MemberSession;

public final class SuccessState extends SignupResult {
    public final MemberSession session;

    public SuccessState(final MemberSession session) {
        this.session = session;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        final SuccessState rhs = (SuccessState) other;
        // Kotlin's areEqual treats two nulls as equal and otherwise defers to the session's own
        // equals.
        if (!Intrinsics.areEqual(this.session, rhs.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(session=" + this.session + ')';
    }
}
