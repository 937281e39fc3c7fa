package playercontext;

import androidx.room.RoomDatabase;

import app.contentsync.ChannelPlayerContextInfoEntity;
import app.contentsync.MoshiHolder;
import app.contentsync.PlayerContextInsertAdapter;
import app.contentsync.PlaylistPlayerContextInfoEntity;
import app.contentsync.ShowEpisodePlayerContextInfoEntity;

import com.obrezo.framework.storage.player.PlayerContextInfoDatabase;

/**
 * Reads and writes the player context tables of PlayerContextInfoDatabase. There is one table for
 * each kind of context; the readers query the database through db themselves.
 */
public final class PlayerContextInfoDao {
    public final Object db;
    public final PlayerContextInsertAdapter insertChannelAdapter;
    public final PlayerContextInsertAdapter insertPlaylistAdapter;
    public final PlayerContextInsertAdapter insertEpisodeAdapter;
    public MoshiHolder moshiHolder;

    public PlayerContextInfoDao(PlayerContextInfoDatabase database) {
        this.db = database;
        // The adapters' selectors pick the table: 0 channel, 1 playlist, 2 show episode.
        this.insertChannelAdapter = new PlayerContextInsertAdapter(this, database, 0);
        this.insertPlaylistAdapter = new PlayerContextInsertAdapter(this, database, 1);
        this.insertEpisodeAdapter = new PlayerContextInsertAdapter(this, database, 2);
    }

    /**
     * The converter is the one the database was built with, fetched once on first use.
     */
    public final synchronized MoshiHolder moshiHolder() {
        if (this.moshiHolder == null) {
            this.moshiHolder = (MoshiHolder) ((RoomDatabase) this.db).getTypeConverter(MoshiHolder.class);
        }
        return this.moshiHolder;
    }

    public final void insertChannel(ChannelPlayerContextInfoEntity entity) {
        insert(this.insertChannelAdapter, entity);
    }

    public final void insertPlaylist(PlaylistPlayerContextInfoEntity entity) {
        insert(this.insertPlaylistAdapter, entity);
    }

    public final void insertEpisode(ShowEpisodePlayerContextInfoEntity entity) {
        insert(this.insertEpisodeAdapter, entity);
    }

    private void insert(PlayerContextInsertAdapter adapter, Object entity) {
        RoomDatabase database = (RoomDatabase) this.db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            adapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
