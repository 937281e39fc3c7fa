/*
 * Writes channel rows and their companion records into SQLite through Room's insertion adapter.
 * createQuery picks an INSERT OR REPLACE statement by tableIndex, and bind fills its placeholders
 * from one entity, using converters held by the ChannelDao to turn maps, lists and date-times into
 * text. Because each statement replaces on conflict, saving an entity whose key already exists
 * overwrites the earlier row instead of failing. The tableIndex given at construction must match
 * the entity type later passed to bind.
 */
package app.channel2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.facebook.internal.C_2;

import adapters.AdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONArray;
import org.json.JSONObject;

// One adapter serves three tables, chosen by tableIndex.
public final class ChannelEntityInsertionAdapter extends EntityInsertionAdapter {

  /**
   * 0 selects ChannelEntity, 1 TodayFreeChannelsEntity, and any other value LastUpdateEntity.
   */
  public final int tableIndex;

  /**
   * Source of the mapConverter, listConverter, stringListConverter and dateTimeConverter read in
   * bind.
   */
  public final ChannelDao database;

  public ChannelEntityInsertionAdapter(
      final ChannelDao database,
      final RoomDatabase roomDatabase,
      final int tableIndex
  ) {
    super(roomDatabase);
    this.tableIndex = tableIndex;
    this.database = database;
  }

  @Override
  public final String createQuery() {
    switch (tableIndex) {
      case 0:
        return "INSERT OR REPLACE INTO `ChannelEntity` (`channelId`,`name`,`key`,`assetId`,`assetUrl`,`channelDirector`,`description`,`images`,`similarChannels`,`adDfpUnitId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 1:
        return "INSERT OR REPLACE INTO `TodayFreeChannelsEntity` (`channelKeys`,`id`) VALUES (?,?)";
      default:
        return "INSERT OR REPLACE INTO `LastUpdateEntity` (`lastUpdateDatetime`,`id`) VALUES (?,?)";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Placeholder indexes are 1-based and follow the column order of the matching createQuery
    // statement; an entity of the wrong type for tableIndex fails its cast with
    // ClassCastException.
    switch (tableIndex) {
      case 0: {
        ChannelEntity channelEntity = (ChannelEntity) entity;
        statement.bindLong(1, channelEntity.channelId);
        String name = channelEntity.name;
        if (name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, name);
        }
        String key = channelEntity.key;
        if (key == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, key);
        }
        Long assetId = channelEntity.assetId;
        if (assetId == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, assetId);
        }
        String assetUrl = channelEntity.assetUrl;
        if (assetUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, assetUrl);
        }
        String channelDirector = channelEntity.channelDirector;
        if (channelDirector == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, channelDirector);
        }
        String description = channelEntity.description;
        if (description == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, description);
        }
        ChannelDao channelDao = database;
        channelDao.mapConverter.getClass();
        // Shared default: a null images map or null similarChannels list is bound as "" rather
        // than SQL NULL, so columns 8 and 9 always get a string.
        String str = "";
        Map images = channelEntity.images;
        String imagesJson;
        if (images == null) {
          imagesJson = "";
        } else {
          imagesJson = new JSONObject(images).toString();
          Intrinsics.checkNotNullExpressionValue(imagesJson, "toString(...)");
        }
        statement.bindString(8, imagesJson);
        channelDao.listConverter.getClass();
        List similarChannels = channelEntity.similarChannels;
        // Ids are written as a JSON array of strings, not numbers; for example [5, 12] becomes
        // ["5","12"], and an empty list becomes [].
        if (similarChannels != null) {
          ArrayList<String> ids = new ArrayList<>(
              CollectionsKt.collectionSizeOrDefault(similarChannels, 10));
          for (Number number : (Iterable<Number>) similarChannels) {
            ids.add(String.valueOf(number.longValue()));
          }
          str = new JSONArray(ids).toString();
          Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        }
        statement.bindString(9, str);
        String adDfpUnitId = channelEntity.adDfpUnitId;
        if (adDfpUnitId == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, adDfpUnitId);
        }
        return;
      }
      case 1: {
        TodayFreeChannelsEntity channelEntity2 = (TodayFreeChannelsEntity) entity;
        C_2 stringListConverter = database.stringListConverter;
        List channelKeys = channelEntity2.channelKeys;
        stringListConverter.getClass();
        String keysJsonArr;
        // A null key list is bound as "" too, while an empty list becomes [].
        if (channelKeys == null) {
          keysJsonArr = "";
        } else {
          ArrayList<String> keysArr = new ArrayList<>(
              CollectionsKt.collectionSizeOrDefault(channelKeys, 10));
          for (String channelKey : (Iterable<String>) channelKeys) {
            keysArr.add(channelKey);
          }
          keysJsonArr = new JSONArray(keysArr).toString();
          Intrinsics.checkNotNullExpressionValue(keysJsonArr, "toString(...)");
        }
        statement.bindString(1, keysJsonArr);
        statement.bindLong(2, channelEntity2.id);
        return;
      }
      default: {
        LastUpdateEntity lastUpdateEntity = (LastUpdateEntity) entity;
        AdapterFactory dateTimeConverter = database.dateTimeConverter;
        DateTime lastUpdateDatetime = lastUpdateEntity.lastUpdateDatetime;
        dateTimeConverter.getClass();
        // Unlike the other two branches, a null lastUpdateDatetime is rejected here with an
        // exception before anything is bound.
        Intrinsics.checkNotNullParameter(lastUpdateDatetime, "dateTime");
        // Stored as ISO 8601 text with milliseconds and zone offset.
        String dateTimeText = ISODateTimeFormat.dateTime().print(lastUpdateDatetime);
        Intrinsics.checkNotNullExpressionValue(dateTimeText, "print(...)");
        statement.bindString(1, dateTimeText);
        statement.bindLong(2, lastUpdateEntity.id);
        return;
      }
    }
  }
}
