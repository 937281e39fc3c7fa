/*
 * Reads and writes channel rows, channel filters, the links between them, a last-update time and a
 * today's-free-channels row in a Room SQLite database, turning each cursor row into an entity
 * object by hand. The channel lookups all map the same ten columns, and the JSON text columns
 * images and similarChannels become a map and a list through MapConverter and ListConverter. A
 * filter read first collects every filter row with an empty channel list per key, then fills all
 * those lists with one junction query in loadChannelsForFilterKeys. saveFilterKeys runs two shared
 * update/delete statements before inserting channels, filters, links and a new last-update row.
 * saveTodayFreeChannels wraps its single insert in its own transaction.
 */
package app.channel2;

import adapters.AdapterFactory;

import android.database.Cursor;


import androidx.collection.ArrayMap;
import androidx.collection.ArrayMap.KeySet;

import com.facebook.internal.C_2;

import converter.ListConverter;
import converter.MapConverter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import statements.SharedStatement;
import statements.UpdateAdapter;


public final class ChannelDao {
    public final MapConverter mapConverter = new MapConverter(6);
    public final ListConverter listConverter = new ListConverter(6);
    public final C_2 stringListConverter = new C_2(7);
    public final AdapterFactory dateTimeConverter = new AdapterFactory(6);
    public final RoomDatabase database;
    public final ChannelEntityInsertionAdapter primaryInsertAdapter;
    public final UpdateAdapter primaryUpdateAdapter;
    public final UpdateAdapter secondaryUpdateAdapter;
    public final ChannelEntityInsertionAdapter secondaryInsertAdapter;
    public final ChannelEntityInsertionAdapter tertiaryInsertAdapter;
    public final SharedStatement statement18;
    public final SharedStatement statement19;
    public final SharedStatement statement20;
    public final SharedStatement statement21;
    public final SharedStatement statement17;

    /**
     * Builds each adapter and shared statement once, against the same database, so every read and
     * write of this DAO goes through that one database.
     */
    public ChannelDao(RoomDatabase database) {
        this.database = database;
        primaryInsertAdapter = new ChannelEntityInsertionAdapter(this, database, 0);
        primaryUpdateAdapter = new UpdateAdapter(database, 8, false);
        secondaryUpdateAdapter = new UpdateAdapter(database, 9, false);
        secondaryInsertAdapter = new ChannelEntityInsertionAdapter(this, database, 1);
        tertiaryInsertAdapter = new ChannelEntityInsertionAdapter(this, database, 2);
        statement18 = new SharedStatement(database, 18);
        statement19 = new SharedStatement(database, 19);
        statement20 = new SharedStatement(database, 20);
        statement21 = new SharedStatement(database, 21);
        statement17 = new SharedStatement(database, 17);
    }

    /** Fills each list of the map with the channels linked to its filter key. */
    public final void loadChannelsForFilterKeys(ArrayMap channelsByFilterKey) {
        // The key view is cast to ArrayMap's KeySet to reach its backing map, and the empty check
        // goes through that map.
        KeySet keySet = (KeySet) channelsByFilterKey.keySet();
        ArrayMap keyMap = keySet.map;
        // With no keys, no query is built and every list is left as it is.
        if (keyMap.isEmpty()) {
            return;
        }
        // Large maps are queried in batches of 999 keys
        if (channelsByFilterKey.size > 999) {
            // Example: 2,500 keys recurse on batches of 999 and 999 inside the loop, then on the
            // remaining 502 after it, so no query binds more than 999 arguments. Each batch holds
            // the caller's own ArrayList objects, so rows added during the recursion land in the
            // caller's lists.
            ArrayMap batch = new ArrayMap(999);
            int size = channelsByFilterKey.size;
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put((String) channelsByFilterKey.keyAt(index), (ArrayList) channelsByFilterKey.valueAt(index));
                index++;
                batchCount++;
                if (batchCount == 999) {
                    loadChannelsForFilterKeys(batch);
                    batch = new ArrayMap(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadChannelsForFilterKeys(batch);
            }
            // The recursive calls have already filled every list, so this call runs no query of
            // its own.
            return;
        }
        // The ten channel columns come at positions 0 to 9 and the junction's filter key at 10,
        // which is why the row loop below reads by position rather than by name.
        StringBuilder builder = new StringBuilder("SELECT `ChannelEntity`.`channelId` AS `channelId`,`ChannelEntity`.`name` AS `name`,`ChannelEntity`.`key` AS `key`,`ChannelEntity`.`assetId` AS `assetId`,`ChannelEntity`.`assetUrl` AS `assetUrl`,`ChannelEntity`.`channelDirector` AS `channelDirector`,`ChannelEntity`.`description` AS `description`,`ChannelEntity`.`images` AS `images`,`ChannelEntity`.`similarChannels` AS `similarChannels`,`ChannelEntity`.`adDfpUnitId` AS `adDfpUnitId`,_junction.`channelFilterKey` FROM `ChannelToFilterCrossRef` AS _junction INNER JOIN `ChannelEntity` ON (_junction.`channelId` = `ChannelEntity`.`channelId`) WHERE _junction.`channelFilterKey` IN (");
        int keyCount = keyMap.size;
        // Appends one "?" per key, separated by commas, so three keys give "IN (?,?,?)".
        androidx.room.util.StringUtil.appendPlaceholders(builder, keyCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(keyCount, builder.append(")").toString());
        Iterator iterator = keySet.iterator();
        // SQLite bind positions start at 1, in the order the key set iterates.
        int argIndex = 1;
        while (iterator.hasNext()) {
            String filterKey = (String) iterator.next();
            // A null key is bound as SQL NULL, which an IN comparison never matches, so its list
            // gets no rows.
            if (filterKey == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, filterKey);
            }
            argIndex++;
        }
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            while (cursor.moveToNext()) {
                // column 10 is the junction's channelFilterKey
                ArrayList channels = (ArrayList) channelsByFilterKey.get(cursor.getString(10));
                // A row whose key has no list in this map is skipped. A channel linked to several
                // requested keys is added to each of their lists as a separate object.
                if (channels != null) {
                    long channelId = cursor.getLong(0);
                    String name = cursor.isNull(1) ? null : cursor.getString(1);
                    String key = cursor.isNull(2) ? null : cursor.getString(2);
                    Long assetId = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                    String assetUrl = cursor.isNull(4) ? null : cursor.getString(4);
                    String channelDirector = cursor.isNull(5) ? null : cursor.getString(5);
                    String description = cursor.isNull(6) ? null : cursor.getString(6);
                    String imagesJson = cursor.isNull(7) ? null : cursor.getString(7);
                    // A NULL JSON column stays null instead of becoming an empty map or list.
                    LinkedHashMap images = imagesJson == null ? null : MapConverter.toMap(imagesJson);
                    String similarJson = cursor.isNull(8) ? null : cursor.getString(8);
                    ArrayList similarChannels = similarJson == null ? null : ListConverter.toList(similarJson);
                    String adDfpUnitId = cursor.isNull(9) ? null : cursor.getString(9);
                    // The constructor takes its arguments in a different order from the columns:
                    // id, assetId, the text fields, adDfpUnitId, then similarChannels and images
                    // last.
                    channels.add(new ChannelEntity(channelId, assetId, name, key, assetUrl, channelDirector, description, adDfpUnitId, similarChannels, images));
                }
            }
        } finally {
            // The cursor is closed even when a JSON conversion throws.
            cursor.close();
        }
    }

    /**
     * Returns the channel with this id, or null when no row matches; only the first row is read.
     */
    public final ChannelEntity getChannelById(long channelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM ChannelEntity WHERE `channelId` == ?");
        query.bindLong(1, channelId);
        // Room's check that fails fast when this blocking read is made where a suspending
        // transaction forbids it.
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        ChannelEntity channel;
        try {
            // Column positions are looked up by name once, before the row is read;
            // getColumnIndexOrThrow throws if the table lacks any of these columns.
            int channelIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int assetIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetId");
            int assetUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetUrl");
            int channelDirectorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelDirector");
            int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int imagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "images");
            int similarChannelsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "similarChannels");
            int adDfpUnitIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "adDfpUnitId");
            // Stays null when the cursor has no row.
            channel = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(channelIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                Long assetId = cursor.isNull(assetIdIndex) ? null : Long.valueOf(cursor.getLong(assetIdIndex));
                String assetUrl = cursor.isNull(assetUrlIndex) ? null : cursor.getString(assetUrlIndex);
                String channelDirector = cursor.isNull(channelDirectorIndex) ? null : cursor.getString(channelDirectorIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String imagesJson = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                LinkedHashMap images = imagesJson == null ? null : MapConverter.toMap(imagesJson);
                String similarJson = cursor.isNull(similarChannelsIndex) ? null : cursor.getString(similarChannelsIndex);
                ArrayList similarChannels = similarJson == null ? null : ListConverter.toList(similarJson);
                String adDfpUnitId = cursor.isNull(adDfpUnitIdIndex) ? null : cursor.getString(adDfpUnitIdIndex);
                channel = new ChannelEntity(id, assetId, name, key, assetUrl, channelDirector, description, adDfpUnitId, similarChannels, images);
            }
        } finally {
            // Closing the cursor and then releasing the query returns it to Room's shared pool, so
            // the query object must not be used after this.
            cursor.close();
            query.release();
        }
        return channel;
    }

    /**
     * Returns the first channel with this key, or null. A null key is bound as NULL, and "== NULL"
     * is never true in SQL, so it always yields null.
     */
    public final ChannelEntity getChannelByKey(String channelKey) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM ChannelEntity WHERE `key` == ?");
        if (channelKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, channelKey);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        ChannelEntity channel;
        try {
            int channelIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int assetIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetId");
            int assetUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetUrl");
            int channelDirectorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelDirector");
            int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int imagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "images");
            int similarChannelsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "similarChannels");
            int adDfpUnitIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "adDfpUnitId");
            channel = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(channelIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                Long assetId = cursor.isNull(assetIdIndex) ? null : Long.valueOf(cursor.getLong(assetIdIndex));
                String assetUrl = cursor.isNull(assetUrlIndex) ? null : cursor.getString(assetUrlIndex);
                String channelDirector = cursor.isNull(channelDirectorIndex) ? null : cursor.getString(channelDirectorIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String imagesJson = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                LinkedHashMap images = imagesJson == null ? null : MapConverter.toMap(imagesJson);
                String similarJson = cursor.isNull(similarChannelsIndex) ? null : cursor.getString(similarChannelsIndex);
                ArrayList similarChannels = similarJson == null ? null : ListConverter.toList(similarJson);
                String adDfpUnitId = cursor.isNull(adDfpUnitIdIndex) ? null : cursor.getString(adDfpUnitIdIndex);
                channel = new ChannelEntity(id, assetId, name, key, assetUrl, channelDirector, description, adDfpUnitId, similarChannels, images);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return channel;
    }

    /**
     * Results come in the database's order, not the order of the ids. Ids with no row are absent
     * from the result, and a repeated id still yields its row once.
     */
    public final ArrayList<ChannelEntity> getChannelsByIds(List<Long> channelIds) {
        StringBuilder builder = new StringBuilder("SELECT * FROM ChannelEntity WHERE `channelId` IN (");
        int size = channelIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(size, builder.append(")").toString());
        int argIndex = 1;
        for (Long channelId : channelIds) {
            // bindLong takes a primitive, so a null element fails on unboxing; the list must hold
            // no null ids.
            query.bindLong(argIndex, channelId);
            argIndex++;
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        ArrayList<ChannelEntity> channels;
        try {
            int channelIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int assetIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetId");
            int assetUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assetUrl");
            int channelDirectorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelDirector");
            int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int imagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "images");
            int similarChannelsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "similarChannels");
            int adDfpUnitIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "adDfpUnitId");
            // The result list is sized to the row count up front.
            channels = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(channelIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                Long assetId = cursor.isNull(assetIdIndex) ? null : Long.valueOf(cursor.getLong(assetIdIndex));
                String assetUrl = cursor.isNull(assetUrlIndex) ? null : cursor.getString(assetUrlIndex);
                String channelDirector = cursor.isNull(channelDirectorIndex) ? null : cursor.getString(channelDirectorIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String imagesJson = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                LinkedHashMap images = imagesJson == null ? null : MapConverter.toMap(imagesJson);
                String similarJson = cursor.isNull(similarChannelsIndex) ? null : cursor.getString(similarChannelsIndex);
                ArrayList similarChannels = similarJson == null ? null : ListConverter.toList(similarJson);
                String adDfpUnitId = cursor.isNull(adDfpUnitIdIndex) ? null : cursor.getString(adDfpUnitIdIndex);
                channels.add(new ChannelEntity(id, assetId, name, key, assetUrl, channelDirector, description, adDfpUnitId, similarChannels, images));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return channels;
    }

    /**
     * Reads the single row fixed at id 1; the query binds no arguments, so it is acquired with a
     * count of 0.
     */
    public final LastUpdateEntity getLastUpdate() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM LastUpdateEntity WHERE `id` == 1");
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        LastUpdateEntity lastUpdate;
        try {
            int lastUpdateDatetimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateDatetime");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            String datetime = null;
            lastUpdate = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(lastUpdateDatetimeIndex)) {
                    datetime = cursor.getString(lastUpdateDatetimeIndex);
                }
                // Parses the stored text with Joda's ISO date-time format, which carries date,
                // time and offset.
                DateTime time = ISODateTimeFormat.dateTime().parseDateTime(datetime);
                if (time == null) {
                    throw new IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.");
                }
                int id = cursor.getInt(idIndex);
                // The id comes from the row, not from the constant in the query.
                lastUpdate = new LastUpdateEntity(id, time);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return lastUpdate;
    }

    /** The filter with this key and its channels, or null when no filter has the key. */
    public final ChannelFilterWithChannels getChannelFilterWithChannelsByChannelFilterKey(String channelFilterKey) {
        // A null key matches no filter, so the method returns null for it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM ChannelFilterEntity WHERE `channelFilterKey` == ?");
        if (channelFilterKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, channelFilterKey);
        }
        List<ChannelFilterWithChannels> filters = readChannelFilters(query);
        // Only the first matching filter is returned.
        return filters.isEmpty() ? null : filters.get(0);
    }

    /** Every filter with its channels, in the filters' order. */
    public final List<ChannelFilterWithChannels> getAllChannelFilters() {
        // Filters come back sorted by their ordinal column.
        return readChannelFilters(RoomSQLiteQuery.acquire(0, "SELECT * FROM ChannelFilterEntity ORDER BY `ordinal`"));
    }

    // The caller holds the transaction: the filter rows and their channels are read as one.
    private List<ChannelFilterWithChannels> readChannelFilters(RoomSQLiteQuery query) {
        // This method releases the query passed to it in its finally block, so callers hand over
        // the query and must not reuse it.
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelFilterKey");
            int displayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "display");
            int metaIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meta");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int ordinalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ordinal");
            // Holds one list per distinct filter key; loadChannelsForFilterKeys fills these lists
            // in place.
            ArrayMap<String, ArrayList<ChannelEntity>> channelsByFilterKey = new ArrayMap<>();
            ArrayList<ChannelFilterEntity> filters = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyIndex);
                // Rows that repeat a key share one list, so their channels are loaded once.
                if (channelsByFilterKey.get(key) == null) {
                    channelsByFilterKey.put(key, new ArrayList<>());
                }
                // Booleans are stored as integers: any non-zero value is true, 0 is false, and
                // NULL stays null.
                Boolean display = cursor.isNull(displayIndex) ? null : Boolean.valueOf(cursor.getInt(displayIndex) != 0);
                Boolean meta = cursor.isNull(metaIndex) ? null : Boolean.valueOf(cursor.getInt(metaIndex) != 0);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                filters.add(new ChannelFilterEntity(key, display, meta, name, cursor.getInt(ordinalIndex)));
            }
            // The junction query runs while the filter cursor is still open, after every filter
            // row has been read.
            loadChannelsForFilterKeys(channelsByFilterKey);
            ArrayList<ChannelFilterWithChannels> result = new ArrayList<>(filters.size());
            for (ChannelFilterEntity filter : filters) {
                // Each result pairs a filter with the filled list for its key, keeping the
                // filters' row order.
                result.add(new ChannelFilterWithChannels(filter, channelsByFilterKey.get(filter.channelFilterKey)));
            }
            // The finally block still closes the cursor and releases the query after this return.
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Every channel-to-filter link, each filter's channels in their stored order. */
    public final List<ChannelToFilterCrossRef> getAllChannelFilterRelationships() {
        // Links are sorted by channelOrdinal across all filters, so links of different filters are
        // interleaved rather than grouped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM ChannelToFilterCrossRef ORDER BY `channelOrdinal`");
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelFilterKey");
            int channelIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int ordinalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelOrdinal");
            ArrayList<ChannelToFilterCrossRef> links = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each link is built from its filter key, channel id and ordinal.
                links.add(new ChannelToFilterCrossRef(cursor.getString(keyIndex), cursor.getLong(channelIdIndex), cursor.getInt(ordinalIndex)));
            }
            return links;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The stored keys of today's free channels (the single row with id 1), or null before any save. */
    public final TodayFreeChannelsEntity getTodayFreeChannelKeys() {
        // Reads the single row fixed at id 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM TodayFreeChannelsEntity WHERE `id` == 1");
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            int keysIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelKeys");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // With no row saved, returns null; the finally block still closes and releases.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The insert adapter stores the keys as a JSON array, and a null list as "".
            String keysJson = cursor.getString(keysIndex);
            ArrayList<String> keys = new ArrayList<>();
            // An empty string yields an empty key list without parsing.
            if (!keysJson.isEmpty()) {
                org.json.JSONArray array = new org.json.JSONArray(keysJson);
                // Each array element is read as a string, in array order.
                for (int i = 0; i < array.length(); i++) {
                    keys.add(array.getString(i));
                }
            }
            return new TodayFreeChannelsEntity(cursor.getInt(idIndex), keys);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("Stored free channel keys are not a JSON array", e);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Replaces the stored filters and their links with these, stores their channels and marks the
     * time of this save as the last update. The caller holds the transaction.
     */
    public final void saveFilterKeys(List<ChannelFilterWithChannels> filters) {
        // The two shared statements run before any insert, and then channels, filter rows, links
        // and the last-update row are inserted in that order.
        database.assertNotSuspendingTransaction();
        clear(statement18);
        clear(statement19);
        ArrayList<ChannelEntity> channels = new ArrayList<>();
        ArrayList<ChannelFilterEntity> filterRows = new ArrayList<>(filters.size());
        ArrayList<ChannelToFilterCrossRef> links = new ArrayList<>();
        for (ChannelFilterWithChannels filter : filters) {
            filterRows.add(filter.channelFilter);
            // The ordinal restarts at 0 for each filter: a filter with channels A, B and C gets
            // links with ordinals 0, 1 and 2, the values getAllChannelFilterRelationships sorts
            // by.
            int ordinal = 0;
            for (ChannelEntity channel : filter.channels) {
                // A channel listed in several filters is added once for each of them.
                channels.add(channel);
                links.add(new ChannelToFilterCrossRef(filter.channelFilter.channelFilterKey, channel.channelId, ordinal++));
            }
        }
        primaryInsertAdapter.insert(channels);
        primaryUpdateAdapter.insert(filterRows);
        secondaryUpdateAdapter.insert(links);
        // Writes the id-1 row that getLastUpdate reads, stamped with the current time.
        tertiaryInsertAdapter.insert(new LastUpdateEntity(1, DateTime.now()));
    }

    /** Stores these keys as today's free channels in place of the ones stored before. */
    public final void saveTodayFreeChannels(List<String> channelKeys) {
        // Unlike saveFilterKeys, this method opens its own transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Copies the keys into a new ArrayList, so later changes to the caller's list do not
            // reach the entity; id 1 is the row getTodayFreeChannelKeys reads.
            secondaryInsertAdapter.insert(new TodayFreeChannelsEntity(1, new ArrayList<>(channelKeys)));
            // Without this mark, endTransaction rolls the insert back, so an insert that throws
            // leaves the old row in place.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Borrows the shared compiled statement, runs it as an update/delete and ignores the row
     * count. The statement is released in the finally block, so it can be reused even after a
     * failure.
     */
    private void clear(SharedStatement statement) {
        androidx.sqlite.db.SupportSQLiteStatement delete = statement.acquire();
        try {
            delete.executeUpdateDelete();
        } finally {
            statement.release(delete);
        }
    }
}
