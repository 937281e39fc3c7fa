package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The channel DAO's clearing statements, merged into one class: the kind picks the table. Each
 * instance compiles its one statement and reuses it while no other caller holds it.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 17:
                return "DELETE FROM ChannelEntity";
            case 18:
                return "DELETE FROM ChannelFilterEntity";
            case 19:
                return "DELETE FROM ChannelToFilterCrossRef";
            case 20:
                return "DELETE FROM TodayFreeChannelsEntity";
            case 21:
                return "DELETE FROM LastUpdateEntity";
            default:
                throw new IllegalStateException("No channel statement of kind " + kind);
        }
    }
}
