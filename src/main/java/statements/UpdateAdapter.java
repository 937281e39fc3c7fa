package statements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.channel2.ChannelFilterEntity;
import app.channel2.ChannelToFilterCrossRef;

/**
 * Writes the channel filters (kind 8) and the channel-to-filter links (kind 9); a row with the
 * same key replaces the stored one, so saving the same filters again updates them.
 */
public final class UpdateAdapter extends EntityInsertionAdapter {
    public final int kind;

    /** The flag is the merged constructor's; both channel adapters are built with false. */
    public UpdateAdapter(RoomDatabase database, int kind, boolean merged) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (kind == 8) {
            return "INSERT OR REPLACE INTO `ChannelFilterEntity` (`channelFilterKey`,`display`,`meta`,`name`,`ordinal`) VALUES (?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `ChannelToFilterCrossRef` (`channelFilterKey`,`channelId`,`channelOrdinal`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 8) {
            ChannelFilterEntity filter = (ChannelFilterEntity) entity;
            statement.bindString(1, filter.channelFilterKey);
            // Booleans are stored as 0 or 1, and a missing one as NULL.
            if (filter.display == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, filter.display ? 1L : 0L);
            }
            if (filter.meta == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, filter.meta ? 1L : 0L);
            }
            if (filter.name == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, filter.name);
            }
            statement.bindLong(5, filter.ordinal);
            return;
        }
        ChannelToFilterCrossRef crossRef = (ChannelToFilterCrossRef) entity;
        statement.bindString(1, crossRef.channelFilterKey);
        statement.bindLong(2, crossRef.channelId);
        statement.bindLong(3, crossRef.channelOrdinal);
    }
}
