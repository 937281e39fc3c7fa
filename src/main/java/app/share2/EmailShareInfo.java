/*
 * Immutable value for an email-style share with a subject and a message body, both required to be
 * non-null. Through the ShareInfo contract it exposes only the message, while equality and hashing
 * use both fields.
 */
package app.share2;

import kotlin.jvm.internal.Intrinsics;

public final class EmailShareInfo extends ShareInfo {
    public final String subject;

    public final String message;

    /**
     * Both checks throw before assignment, so the fields are never null and hashCode can call
     * their methods directly.
     */
    public EmailShareInfo(String subject, String message) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(message, "message");
        this.subject = subject;
        this.message = message;
    }

    @Override
    public final String getText() {
        // The subject is left out of the text, so callers who need it must read the field.
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailShareInfo)) {
            return false;
        }
        EmailShareInfo emailShareInfo = (EmailShareInfo) obj;
        return Intrinsics.areEqual((Object) this.subject, (Object) emailShareInfo.subject) && Intrinsics.areEqual((Object) this.message, (Object) emailShareInfo.message);
    }

    @Override
    public final int hashCode() {
        return (this.subject.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        String subject = this.subject;
        return "EmailShareInfo(subject=" + subject + ", message=" + this.message + ")";
    }
}
