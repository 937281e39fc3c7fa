/*
 * Options for a Google sign-in that hold the web client id, compared and hashed by that id alone.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInOptions2 {
    public final String webClientId;

    public GoogleSignInOptions2(String webClientId) {
        this.webClientId = webClientId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GoogleSignInOptions2 ? Intrinsics.areEqual(this.webClientId, ((GoogleSignInOptions2) obj).webClientId) : false;
    }

    public final int hashCode() {
        return this.webClientId.hashCode();
    }

    public final String toString() {
        // The printed label is GoogleSignInOptions, without the 2 in the class name.
        return com.mbridge.msdk.d.c_2.m(new StringBuilder("GoogleSignInOptions(webClientId="), this.webClientId, ")");
    }
}
