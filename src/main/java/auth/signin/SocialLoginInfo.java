package auth.signin;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines2.HashUtils;

/**
 * Account details returned by a social provider; all four fields are required non-null.
 */
public final class SocialLoginInfo {
    public final String displayName;
    public final String email;
    public final String provider;
    public final String token;

    public SocialLoginInfo(String email, String provider, String token, String displayName) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.email = email;
        this.provider = provider;
        this.token = token;
        this.displayName = displayName;
    }

    // The member API's re-authentication names what it sends by OAuth's names: the provider's
    // token, and as the member's id the email the member is known by on the member API (the one
    // given on the add-email screen). The Google and Facebook sign-ins give no token secret (only
    // OAuth 1 providers do).
    public final String getAccessToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.email;
    }

    public final String getTokenSecret() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialLoginInfo)) {
            return false;
        }
        SocialLoginInfo socialLoginInfo = (SocialLoginInfo) obj;
        // All four fields must match; a refreshed token alone makes two infos unequal.
        return Intrinsics.areEqual(this.email, socialLoginInfo.email) && Intrinsics.areEqual(this.provider, socialLoginInfo.provider) && Intrinsics.areEqual(this.token, socialLoginInfo.token) && Intrinsics.areEqual(this.displayName, socialLoginInfo.displayName);
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31 in order email, provider, token, displayName,
        // matching the field order used by equals.
        return this.displayName.hashCode() + HashUtils.combineHash(HashUtils.combineHash(this.email.hashCode() * 31, 31, this.provider), 31, this.token);
    }

    public final String toString() {
        // toString prints the token, so logging this object exposes the credential.
        StringBuilder sb = new StringBuilder("SocialLoginInfo(email=").append(this.email).append(", provider=");
        sb.append(this.provider);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", displayName=");
        return com.mbridge.msdk.d.c_2.m(sb, this.displayName, ")");
    }
}
