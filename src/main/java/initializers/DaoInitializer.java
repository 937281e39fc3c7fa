package initializers;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import offlinedao.OfflineContentDao;
import playlistdao.PlaylistsDao;

/**
 * The lazy initializer of a generated database's DAO; kind picks which: 16 the offline content
 * DAO, 24 the playlists DAO, each over the database that holds it.
 */
public final class DaoInitializer extends Lambda implements Function0 {
    public final RoomDatabase database;
    public final int kind;

    public DaoInitializer(RoomDatabase database, int kind) {
        super(0);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 16) {
            return new OfflineContentDao(database);
        }
        return new PlaylistsDao(database);
    }
}
