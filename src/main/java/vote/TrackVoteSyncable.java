package vote;

/**
 * The store of the member's track votes that queues each vote for upload. It names the role only:
 * no caller reaches the store through it.
 */
public interface TrackVoteSyncable {
}
