/*
 * An AuthResult variant holding one member session. Equality, hashing and the Success(session=...)
 * text all rest on that session.
 */
package auth.result;

import kotlin.jvm.internal.Intrinsics;

import app.follow.MemberSession;

public final class SuccessResult extends AuthResult {
    public final MemberSession session;

    public SuccessResult(final MemberSession session) {
        this.session = session;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        final SuccessResult rhs = (SuccessResult) other;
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
