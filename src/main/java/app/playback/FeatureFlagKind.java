package app.playback;

/**
 * The feature flags the server can set on a member; a member's flag list holds these kinds.
 */
public enum FeatureFlagKind {
    ENABLED
}
