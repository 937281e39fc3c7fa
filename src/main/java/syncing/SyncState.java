package syncing;

/**
 * Whether a sync is under way, as the presenter and the playback session name it; its factory hands out one instance. No file calls a member on it yet: the component builds it and hands it on.
 */
public final class SyncState {
}
