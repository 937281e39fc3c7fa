/*
 * Opens the playlists Room database in memory and checks three things: it returns one DAO
 * instance, a row written straight into the playlist-tag join table can be counted, and clearing
 * empties all four of its tables.
 */
package com.obrezo.framework.storage.playlists;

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
public class PlaylistsDatabase_ImplTest {
  private final PlaylistsDatabase database = Room
      .inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PlaylistsDatabase.class)
      .allowMainThreadQueries()
      .build();

  @After
  public void close() {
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
    assertSame(database.getPlaylistsDao(), database.getPlaylistsDao());

    database.getOpenHelper().getWritableDatabase().execSQL(
        "INSERT INTO `playlist_tag_cross_ref` (`playlistId`, `tagId`) VALUES (?, ?)", new Object[] {3L, 4L});
    assertEquals(1, count("playlist_tag_cross_ref"));

    database.clearAllTables();
    // Every table is checked, not only the one written to, so a table the clear missed would show
    // here.
    for (String table : new String[] {"playlists", "tags", "playlist_tag_cross_ref", "followed_playlists"}) {
      assertEquals(0, count(table));
    }
  }
}
