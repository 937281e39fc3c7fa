package profile;

/**
 * The signed-in member's stored profile.
 */
public final class UserProfileRepository {
}
