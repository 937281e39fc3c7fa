/*
 * Opens the offline content Room database in memory and checks three things: it hands out the same
 * DAO every time, a row written to its content table can be counted, and clearing removes the rows
 * of both its tables.
 */
package com.obrezo.framework.storage.offlineListening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.database.Cursor;
import androidx.room.Room;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineContentDatabase_ImplTest {
  private final OfflineContentDatabase database = Room
      .inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OfflineContentDatabase.class)
      .allowMainThreadQueries()
      .build();

  @After
  public void close() {
    // Releases the in-memory database after each test; its contents go with it.
    database.close();
  }

  private int count(String table) {
    try (Cursor cursor = database.query("SELECT COUNT(*) FROM `" + table + "`", null)) {
      cursor.moveToFirst();
      return cursor.getInt(0);
    }
  }

  @Test
  public void opensWithItsTablesKeepsOneDaoAndClearsItsTables() {
    assertSame(database.getOfflineContentDao(), database.getOfflineContentDao());

    // Raw SQL through the open helper puts the row in without using the DAO, giving only its type
    // and id.
    database.getOpenHelper().getWritableDatabase().execSQL(
        "INSERT INTO `OfflineContentEntity` (`contentType`, `contentId`) VALUES (?, ?)", new Object[] {"episode", 12L});
    assertEquals(1, count("OfflineContentEntity"));

    database.clearAllTables();
    assertEquals(0, count("OfflineContentEntity"));
    assertEquals(0, count("OfflineTrackEntity"));
  }
}
