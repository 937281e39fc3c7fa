/*
 * Immutable AuthResult variant that carries three required strings (a token, an identity provider
 * and a display name) and compares by value. The constructor checks each field for null, so equals
 * and hashCode can call methods on them without guarding.
 */
package app.follow;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEmailMissing extends AuthResult {
    public final String userToken;
    public final String identityProvider;
    public final String displayName;

    public AuthEmailMissing(String userToken, String identityProvider, String displayName) {
        super();
        // Each check throws before any field is assigned and names the offending parameter, so a
        // half-built object is never returned.
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.userToken = userToken;
        this.identityProvider = identityProvider;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthEmailMissing)) {
            return false;
        }
        AuthEmailMissing other = (AuthEmailMissing) o;
        if (!Intrinsics.areEqual(userToken, other.userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(identityProvider, other.identityProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, other.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, which keeps it consistent with equals. The token's hash
        // is scaled by 31 and combined with the provider, then the display name's hash is added.
        int hash = HashUtils.combine(userToken.hashCode() * 31, 31, identityProvider);
        return displayName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text is started here with the token and the provider. The builder, displayName and
        // the closing parenthesis are then handed to a helper that finishes it.
        return com.mbridge.msdk.d.c_2.m(new StringBuilder("EmailMissing(userToken=").append(userToken)
                .append(", identityProvider=").append(identityProvider).append(", displayName="), displayName, ")");
    }
}
