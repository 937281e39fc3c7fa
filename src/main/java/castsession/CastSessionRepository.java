package castsession;

/**
 * The cast session as the expanded player sees it: whether the playback goes to a cast device.
 */
public interface CastSessionRepository {
    boolean isCastConnected();
}
