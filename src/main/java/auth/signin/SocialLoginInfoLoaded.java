/*
 * Social login state once the login info is loaded; it wraps a SocialLoginInfo and delegates
 * equality and hashing to it.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginInfoLoaded extends SocialLoginState {
    public final SocialLoginInfo socialLoginInfo;

    public SocialLoginInfoLoaded(SocialLoginInfo socialLoginInfo) {
        this.socialLoginInfo = socialLoginInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // SocialLoginInfo compares all four of its fields, so two loaded states match only if
        // email, provider, token and display name all match.
        return obj instanceof SocialLoginInfoLoaded ? Intrinsics.areEqual(this.socialLoginInfo, ((SocialLoginInfoLoaded) obj).socialLoginInfo) : false;
    }

    public final int hashCode() {
        return this.socialLoginInfo.hashCode();
    }

    public final String toString() {
        return "Success(socialLoginInfo=" + this.socialLoginInfo + ")";
    }
}
