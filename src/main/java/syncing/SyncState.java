package syncing;

/**
 * Whether a sync is under way. It needs nothing to be built; its factory hands out one instance,
 * which the presenter and the playback session share.
 */
public final class SyncState {
}
