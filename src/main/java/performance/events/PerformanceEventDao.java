package performance.events;

import app.di2.ChannelDatabase;
import app.di2.DataPreferencesDialogHost;
import app.di2.PerformanceEventStatement;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the performance events table. The queries themselves run in the coroutine bodies
 * beside it (Insert, Fetch, Trim, DeleteAll); the DAO holds the database and the statements they
 * share, so one compiled statement serves every call.
 */
public final class PerformanceEventDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object channelAdapter;
    public final Object deleteAllStatement;
    public final Object trimStatement;

    public PerformanceEventDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DataPreferencesDialogHost(database);
        this.channelAdapter = new ChannelDatabase(database);
        this.deleteAllStatement = new PerformanceEventStatement(database, "DELETE FROM PerformanceEventEntity");
        // Keeps the newest rows: the limit is bound by the trim step.
        this.trimStatement = new PerformanceEventStatement(database,
                "DELETE FROM PerformanceEventEntity WHERE id NOT IN (SELECT id FROM PerformanceEventEntity ORDER BY recordedAt DESC LIMIT ?)");
    }

    // Kind 6 is the player's lock check, which the component builds under this name: the player
    // context it reads, then the checks it asks by the kind of content playing, whether a channel
    // is closed to the listener or hidden from them, whether a playlist is closed, and whether a
    // show's episode is. It holds no table, so the table's members stay empty.
    public int kind;
    public Object playerContext;
    public Object channelLock;
    public Object channelHidden;
    public Object playlistLock;
    public Object episodeLock;

    public PerformanceEventDao(Object playerContext, Object channelLock, Object channelHidden, Object playlistLock, Object episodeLock, int kind) {
        this.database = null;
        this.insertAdapter = null;
        this.channelAdapter = null;
        this.deleteAllStatement = null;
        this.trimStatement = null;
        this.kind = kind;
        this.playerContext = playerContext;
        this.channelLock = channelLock;
        this.channelHidden = channelHidden;
        this.playlistLock = playlistLock;
        this.episodeLock = episodeLock;
    }
}
