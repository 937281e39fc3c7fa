/*
 * Holds the two navigation arguments for the confirm-password screen and rebuilds them from a
 * Bundle, throwing an exception for missing, null or unsupported values. fromBundle checks
 * socialLoginInfo fully before it looks at thirdPartyAuthIntention, so when both are missing the
 * error names socialLoginInfo. equals, hashCode and toString all use both fields.
 */
package app.auth.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.obrezo.app.ui.auth.social.SocialLoginInfoParcelable;
import com.obrezo.domain.member.ThirdPartyAuthIntention;

import java.io.Serializable;

import app.args.BundleArgs;

public final class ConfirmPasswordFragmentArgs implements NavArgs {

    public final SocialLoginInfoParcelable socialLoginInfo;
    public final ThirdPartyAuthIntention thirdPartyAuthIntention;

    public ConfirmPasswordFragmentArgs(SocialLoginInfoParcelable socialLoginInfo, ThirdPartyAuthIntention thirdPartyAuthIntention) {
        this.socialLoginInfo = socialLoginInfo;
        this.thirdPartyAuthIntention = thirdPartyAuthIntention;
    }

    public static final ConfirmPasswordFragmentArgs fromBundle(Bundle bundle) {
        // socialLoginInfo is checked through BundleArgs.containsArgument, while
        // thirdPartyAuthIntention below is checked with bundle.containsKey directly; a failed
        // check throws IllegalArgumentException.
        if (!BundleArgs.containsArgument(bundle, "bundle", ConfirmPasswordFragmentArgs.class, "socialLoginInfo")) {
            throw new IllegalArgumentException("Required argument \"socialLoginInfo\" is missing and does not have an android:defaultValue");
        }
        // These checks depend only on the declared classes and not on the bundle, so they give the
        // same answer on every call; a failure throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(SocialLoginInfoParcelable.class) && !Serializable.class.isAssignableFrom(SocialLoginInfoParcelable.class)) {
            throw new UnsupportedOperationException(SocialLoginInfoParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value of another type makes this cast throw ClassCastException, and a present
        // key holding null is rejected just below.
        SocialLoginInfoParcelable socialLoginInfoParcelable = (SocialLoginInfoParcelable) bundle.get("socialLoginInfo");
        if (socialLoginInfoParcelable == null) {
            throw new IllegalArgumentException("Argument \"socialLoginInfo\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("thirdPartyAuthIntention")) {
            throw new IllegalArgumentException("Required argument \"thirdPartyAuthIntention\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ThirdPartyAuthIntention.class) && !Serializable.class.isAssignableFrom(ThirdPartyAuthIntention.class)) {
            throw new UnsupportedOperationException(ThirdPartyAuthIntention.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ThirdPartyAuthIntention thirdPartyAuthIntention = (ThirdPartyAuthIntention) bundle.get("thirdPartyAuthIntention");
        if (thirdPartyAuthIntention != null) {
            return new ConfirmPasswordFragmentArgs(socialLoginInfoParcelable, thirdPartyAuthIntention);
        }
        throw new IllegalArgumentException("Argument \"thirdPartyAuthIntention\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPasswordFragmentArgs)) {
            return false;
        }
        ConfirmPasswordFragmentArgs confirmPasswordFragmentArgs = (ConfirmPasswordFragmentArgs) obj;
        // socialLoginInfo is compared with equals through Intrinsics.areEqual, but
        // thirdPartyAuthIntention only by reference, so two distinct but equal intention objects
        // make the arguments unequal.
        return Intrinsics.areEqual(this.socialLoginInfo, confirmPasswordFragmentArgs.socialLoginInfo) && this.thirdPartyAuthIntention == confirmPasswordFragmentArgs.thirdPartyAuthIntention;
    }

    @Override
    public final String toString() {
        return "ConfirmPasswordFragmentArgs(socialLoginInfo=" + this.socialLoginInfo + ", thirdPartyAuthIntention=" + this.thirdPartyAuthIntention + ')';
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, which every instance built by fromBundle satisfies.
        // Example: field hashes 5 and 2 give 5 * 31 + 2 = 157.
        return (this.socialLoginInfo.hashCode() * 31) + this.thirdPartyAuthIntention.hashCode();
    }
}
