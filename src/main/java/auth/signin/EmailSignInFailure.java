/*
 * Email sign-in result for a failed HTTP response; it keeps the HttpResponseException as its error
 * and compares by it.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;
import app.networking.errors.HttpResponseException;

public final class EmailSignInFailure extends EmailSignInResult {
    public final Throwable error;

    public EmailSignInFailure(HttpResponseException httpResponseException) {
        this.error = httpResponseException;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmailSignInFailure ? Intrinsics.areEqual(this.error, ((EmailSignInFailure) obj).error) : false;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        // The text shows message=null in every case because this result carries no message.
        return "Error(message=null, error=" + this.error + ")";
    }
}
