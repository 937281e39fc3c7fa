package membership;

import app.follow.MemberSessionManager;
import app.pagecache.FollowRepository;

import features.FeatureFlagsRepository;

import profile.UserProfileRepository;

/**
 * The signed-in member's profile as the main screen builds it: the stored profile, the session
 * it belongs to, what the member follows, and the flags that decide what is shown.
 */
public final class MemberProfileUseCase {
    public final UserProfileRepository userProfileRepository;
    public final MemberSessionManager memberSessionManager;
    public final FollowRepository followRepository;
    public final FeatureFlagsRepository featureFlagsRepository;

    public MemberProfileUseCase(UserProfileRepository userProfileRepository, MemberSessionManager memberSessionManager, FollowRepository followRepository, FeatureFlagsRepository featureFlagsRepository) {
        this.userProfileRepository = userProfileRepository;
        this.memberSessionManager = memberSessionManager;
        this.followRepository = followRepository;
        this.featureFlagsRepository = featureFlagsRepository;
    }
}
