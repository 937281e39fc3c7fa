package app.follow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import feature.flags.FeatureFlag;
import app.playback.FeatureFlagKind;
import app.playback.PlaybackFlags;
import app.premium.billing.Subscription;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

/**
 * Immutable member record with value equality over every constructor field; hasFeatureFlag is
 * derived, so it never takes part in equals or hashCode.
 */
public final class Member {

    public final List networkFollowedChannels;

    public final List<Subscription> subscriptions;

    public final List featureFlags;

    public final PlaybackFlags featureEvents;

    /**
     * Computed once in the constructor from featureFlags and never updated, so a copy with new
     * flags must go through the constructor.
     */
    public final boolean hasFeatureFlag;

    public final Boolean activated;

    public final String apiKey;

    public final DateTime createdAt;

    public final String email;

    public final long memberId; // id

    public final String listenKey;

    public final String firstName;

    public final String lastName;

    public final Boolean isUnregistered;

    public final String timezone;

    public final Boolean isFreeContentExhausted;

    public final boolean isNewlySignedUp;

    /**
     * Lists are stored as given, not copied, so later changes to a passed list show through this
     * member and change its hash.
     */
    public Member(Boolean activated, String apiKey, DateTime createdAt, String email, long id,
                  String listenKey, String firstName, String lastName, String timezone,
                  List networkFollowedChannels, List subscriptions, List featureFlags,
                  PlaybackFlags featureEvents, Boolean isFreeContentExhausted,
                  boolean isNewlySignedUp, Boolean isUnregistered) {
        this.activated = activated;
        this.apiKey = apiKey;
        this.createdAt = createdAt;
        this.email = email;
        this.memberId = id;
        this.listenKey = listenKey;
        this.firstName = firstName;
        this.lastName = lastName;
        this.timezone = timezone;
        this.networkFollowedChannels = networkFollowedChannels;
        this.subscriptions = subscriptions;
        this.featureFlags = featureFlags;
        this.featureEvents = featureEvents;
        this.isFreeContentExhausted = isFreeContentExhausted;
        this.isNewlySignedUp = isNewlySignedUp;
        this.isUnregistered = isUnregistered;

        // true when any of the feature flags is the enabled kind
        boolean forcedLogin = false;
        // A null flag list leaves hasFeatureFlag false, the same as an empty one.
        if (featureFlags != null) {
            if (!(featureFlags instanceof Collection) || !((Collection) featureFlags).isEmpty()) {
                for (Object item : (Iterable) featureFlags) {
                    // Every element must be a FeatureFlagKind; any other type throws
                    // ClassCastException here.
                    FeatureFlagKind flag = (FeatureFlagKind) item;
                    // Stops at the first match, so duplicates or later flags do not matter.
                    if (flag.equals(FeatureFlagKind.ENABLED)) {
                        forcedLogin = true;
                        break;
                    }
                }
            }
        }
        this.hasFeatureFlag = forcedLogin;
    }

    // set mask bits keep the source member's value instead of the given argument
    public static Member copy(Member member, ArrayList networkFollowedChannels, boolean isNewlySignedUp, int mask) {
        Boolean activated = member.activated;
        String apiKey = member.apiKey;
        DateTime createdAt = member.createdAt;
        String email = member.email;
        long memberId = member.memberId;
        String listenKey = member.listenKey;
        String firstName = member.firstName;
        String lastName = member.lastName;
        String timezone = member.timezone;
        // The passed list is used as is, so it shares state with the caller.
        List networkFollowedChannels2 = (mask & 512) != 0 ? member.networkFollowedChannels : networkFollowedChannels;
        List subscriptions = member.subscriptions;
        List featureFlags = member.featureFlags;
        PlaybackFlags featureEvents = member.featureEvents;
        Boolean isFreeContentExhausted = member.isFreeContentExhausted;
        boolean isNewlySignedUp2 = (mask & 16384) != 0 ? member.isNewlySignedUp : isNewlySignedUp;
        Boolean isUnregistered = member.isUnregistered;
        return new Member(activated, apiKey, createdAt, email, memberId, listenKey, firstName,
                lastName, timezone, networkFollowedChannels2, subscriptions, featureFlags,
                featureEvents, isFreeContentExhausted, isNewlySignedUp2, isUnregistered);
    }

    /**
     * Compares all sixteen stored fields with null-tolerant equality; changing the field set here
     * needs the same change in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Member)) return false;
        Member otherMember = (Member) other;
        return Intrinsics.areEqual(this.activated, otherMember.activated)
                && Intrinsics.areEqual(this.apiKey, otherMember.apiKey)
                && Intrinsics.areEqual(this.createdAt, otherMember.createdAt)
                && Intrinsics.areEqual(this.email, otherMember.email)
                && this.memberId == otherMember.memberId
                && Intrinsics.areEqual(this.listenKey, otherMember.listenKey)
                && Intrinsics.areEqual(this.firstName, otherMember.firstName)
                && Intrinsics.areEqual(this.lastName, otherMember.lastName)
                && Intrinsics.areEqual(this.timezone, otherMember.timezone)
                && Intrinsics.areEqual(this.networkFollowedChannels, otherMember.networkFollowedChannels)
                && Intrinsics.areEqual(this.subscriptions, otherMember.subscriptions)
                && Intrinsics.areEqual(this.featureFlags, otherMember.featureFlags)
                && Intrinsics.areEqual(this.featureEvents, otherMember.featureEvents)
                && Intrinsics.areEqual(this.isFreeContentExhausted, otherMember.isFreeContentExhausted)
                && this.isNewlySignedUp == otherMember.isNewlySignedUp
                && Intrinsics.areEqual(this.isUnregistered, otherMember.isUnregistered);
    }

    /**
     * Uses the 31-multiplier scheme over the same fields as equals in the same order, with null
     * counting as 0, so equal members hash equally.
     */
    @Override
    public final int hashCode() {
        Boolean activated = this.activated;
        int result = (activated == null ? 0 : activated.hashCode()) * 31;
        String apiKey = this.apiKey;
        result = (result + (apiKey == null ? 0 : apiKey.hashCode())) * 31;

        DateTime createdAt = this.createdAt;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;

        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;

        long id = this.memberId;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does, so ids differing only in
        // high bits still hash apart.
        result = ((result + ((int) (id ^ (id >>> 32)))) * 31);

        String listenKey = this.listenKey;
        result = (result + (listenKey == null ? 0 : listenKey.hashCode())) * 31;

        String firstName = this.firstName;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;

        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;

        String timezone = this.timezone;
        result = (result + (timezone == null ? 0 : timezone.hashCode())) * 31;

        List channels = this.networkFollowedChannels;
        result = (result + (channels == null ? 0 : channels.hashCode())) * 31;

        List subscriptionList = this.subscriptions;
        result = (result + (subscriptionList == null ? 0 : subscriptionList.hashCode())) * 31;

        List flags = this.featureFlags;
        result = (result + (flags == null ? 0 : flags.hashCode())) * 31;

        PlaybackFlags playbackFlags = this.featureEvents;
        result = (result + (playbackFlags == null ? 0 : playbackFlags.hashCode())) * 31;

        Boolean freeContentExhausted = this.isFreeContentExhausted;
        result = (result + (freeContentExhausted == null ? 0 : freeContentExhausted.hashCode())) * 31;

        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, keeping this
        // primitive consistent with the boxed fields.
        int newlySignedUpFlag = this.isNewlySignedUp ? 1231 : 1237;
        result = (result + newlySignedUpFlag) * 31;

        Boolean unregistered = this.isUnregistered;
        return result + (unregistered != null ? unregistered.hashCode() : 0);
    }

    /**
     * The output includes apiKey, email and listenKey in plain text, so it ends up in any log that
     * prints a member.
     */
    @Override
    public final String toString() {
        return "Member(activated=" + this.activated +
                ", apiKey=" + this.apiKey +
                ", createdAt=" + this.createdAt +
                ", email=" + this.email +
                ", id=" + this.memberId +
                ", listenKey=" + this.listenKey +
                ", firstName=" + this.firstName +
                ", lastName=" + this.lastName +
                ", timezone=" + this.timezone +
                ", networkFollowedChannels=" + this.networkFollowedChannels +
                ", subscriptions=" + this.subscriptions +
                ", featureFlags=" + this.featureFlags +
                ", featureEvents=" + this.featureEvents +
                ", isFreeContentExhausted=" + this.isFreeContentExhausted +
                ", isNewlySignedUp=" + this.isNewlySignedUp +
                ", isUnregistered=" + this.isUnregistered +
                ")";
    }
}
