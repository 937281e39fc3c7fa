/*
 * Social login result for success; it wraps the SocialLoginInfo and compares and hashes by it.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginSuccess extends SocialLoginResult {
    public final SocialLoginInfo socialLoginInfo;

    public SocialLoginSuccess(SocialLoginInfo socialLoginInfo) {
        this.socialLoginInfo = socialLoginInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SocialLoginSuccess ? Intrinsics.areEqual(this.socialLoginInfo, ((SocialLoginSuccess) obj).socialLoginInfo) : false;
    }

    public final int hashCode() {
        return this.socialLoginInfo.hashCode();
    }

    public final String toString() {
        // Printed as Success, the same label SocialLoginInfoLoaded uses, so the text alone does
        // not tell the two apart.
        return "Success(socialLoginInfo=" + this.socialLoginInfo + ")";
    }
}
