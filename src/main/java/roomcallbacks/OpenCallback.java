/*
 * Gives Room's open helper the create and drop steps for one of several databases, chosen by kind.
 * createStatements and tableNames switch on the same kinds, and createAllTables and dropAllTables
 * loop over their arrays. onOpen passes the opened handle to the database's invalidation tracker.
 * The one-argument constructor uses kind 0. A kind other than 0, 1, 3 or 4 builds fine but throws
 * IllegalStateException on the first create or drop.
 */
package roomcallbacks;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema of the app's Room databases, for their open helpers: it creates and drops the tables
 * that each database's invalidation tracker names. The kind says which database: 0 channels,
 * 1 the key-value store, 3 performance events, 4 player context info. Column types and nullness
 * follow the entities and the statements their DAOs bind; auto-generated ids are the columns
 * inserted through nullif(?, 0).
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public OpenCallback(RoomDatabase database) {
        this(database, 0);
    }

    public OpenCallback(RoomDatabase database, int kind) {
        // The 1 passed to the delegate is the schema version, and every kind shares it.
        super(1);
        this.database = database;
        this.kind = kind;
    }

    /**
     * Each statement uses IF NOT EXISTS, so an existing table is left as it is, together with its
     * rows.
     */
    private String[] createStatements() {
        switch (this.kind) {
            case 0:
                // ChannelToFilterCrossRef is keyed by the pair of filter key and channel id, so a
                // channel can appear once in each filter.
                return new String[] {
                    "CREATE TABLE IF NOT EXISTS `ChannelEntity` (`channelId` INTEGER NOT NULL, `name` TEXT, `key` TEXT, `assetId` INTEGER, `assetUrl` TEXT, `channelDirector` TEXT, `description` TEXT, `images` TEXT, `similarChannels` TEXT, `adDfpUnitId` TEXT, PRIMARY KEY(`channelId`))",
                    "CREATE TABLE IF NOT EXISTS `ChannelFilterEntity` (`channelFilterKey` TEXT NOT NULL, `display` INTEGER, `meta` INTEGER, `name` TEXT, `ordinal` INTEGER NOT NULL, PRIMARY KEY(`channelFilterKey`))",
                    "CREATE TABLE IF NOT EXISTS `ChannelToFilterCrossRef` (`channelFilterKey` TEXT NOT NULL, `channelId` INTEGER NOT NULL, `channelOrdinal` INTEGER NOT NULL, PRIMARY KEY(`channelFilterKey`, `channelId`))",
                    "CREATE TABLE IF NOT EXISTS `TodayFreeChannelsEntity` (`channelKeys` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `LastUpdateEntity` (`lastUpdateDatetime` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                };
            case 1:
                return new String[] {
                    "CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))"
                };
            case 3:
                // With AUTOINCREMENT, SQLite never reuses the id of a deleted row.
                return new String[] {
                    "CREATE TABLE IF NOT EXISTS `PerformanceEventEntity` (`appVersion` TEXT NOT NULL, `audioToken` TEXT NOT NULL, `trackId` INTEGER NOT NULL, `channelId` INTEGER, `playlistId` INTEGER, `contentPurpose` TEXT NOT NULL, `action` TEXT NOT NULL, `eventTimestampMs` INTEGER NOT NULL, `destinationTimestampMs` INTEGER, `recordedAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                };
            case 4:
                return new String[] {
                    "CREATE TABLE IF NOT EXISTS `ChannelPlayerContextInfoEntity` (`channelDto` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `PlaylistPlayerContextInfoEntity` (`playlistDto` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `ShowEpisodePlayerContextInfoEntity` (`episodeDto` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                };
            default:
                throw new IllegalStateException("No schema for database kind " + this.kind);
        }
    }

    /**
     * For each kind, these names must match the tables in createStatements; a table missing from
     * here would survive dropAllTables.
     */
    private String[] tableNames() {
        switch (this.kind) {
            case 0:
                return new String[] {"ChannelEntity", "ChannelFilterEntity", "ChannelToFilterCrossRef", "TodayFreeChannelsEntity", "LastUpdateEntity"};
            case 1:
                return new String[] {"KeyValue"};
            case 3:
                return new String[] {"PerformanceEventEntity"};
            case 4:
                return new String[] {"ChannelPlayerContextInfoEntity", "PlaylistPlayerContextInfoEntity", "ShowEpisodePlayerContextInfoEntity"};
            default:
                throw new IllegalStateException("No schema for database kind " + this.kind);
        }
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // The statements run in array order; none of them declares a foreign key, so no table
        // depends on another being made first.
        for (String statement : createStatements()) {
            db.execSQL(statement);
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : tableNames()) {
            // Names are backquoted as in the create statements, and IF EXISTS lets the drop run
            // when a table was never made.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Nothing further runs after creation; the tables come only from createAllTables.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The database object answers isOpen() from the handle it is given here.
        this.database.internalInitInvalidationTracker(db);
    }
}
