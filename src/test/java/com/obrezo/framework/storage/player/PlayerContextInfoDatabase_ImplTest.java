/*
 * Opens the player context Room database in memory and checks how playlist context rows are
 * stored. New entities get fresh ids, one with a known id replaces that row, and clearing empties
 * the table. A Moshi type converter writes the playlist column as JSON, so the test supplies that
 * converter and reads the rows back as raw text through a cursor.
 */
package com.obrezo.framework.storage.player;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import androidx.room.Room;
import app.contentsync.MoshiHolder;
import app.contentsync.PlaylistPlayerContextInfoEntity;
import com.obrezo.framework.shared.dto.PlaylistDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import playercontext.PlayerContextInfoDao;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerContextInfoDatabase_ImplTest {
  private final PlayerContextInfoDatabase database = Room
      .inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PlayerContextInfoDatabase.class)
      .addTypeConverter(new MoshiHolder(new Moshi.Builder().add(PlaylistDto.class, new PlaylistIdAndName()).build()))
      .allowMainThreadQueries()
      .build();

  // The DTO's own generated adapter is not in the build yet; the column only needs some JSON of it.
  private static final class PlaylistIdAndName extends JsonAdapter<PlaylistDto> {
    @Override public PlaylistDto fromJson(JsonReader reader) {
      // Never reached, because the test reads rows through a cursor and never back into entities.
      throw new UnsupportedOperationException();
    }

    @Override public void toJson(JsonWriter writer, PlaylistDto value) throws IOException {
      // Writes only the id and name, which are all the row assertions compare.
      writer.beginObject().name("id").value(value.id).name("name").value(value.name).endObject();
    }
  }

  @After
  public void close() {
    database.close();
  }

  private static PlaylistDto playlist(long id, String name) {
    // Only the id and name matter to the assertions; the other arguments just fill the
    // constructor.
    return new PlaylistDto(id, name, "slug", null, null, null, 12L, null, null, null, null,
        Collections.emptyList(), Collections.emptyMap());
  }

  private List<String> rows(String table) {
    List<String> rows = new ArrayList<>();
    try (Cursor cursor = database.query("SELECT * FROM `" + table + "` ORDER BY `id`", null)) {
      while (cursor.moveToNext()) rows.add(cursor.getLong(cursor.getColumnIndexOrThrow("id")) + " " + cursor.getString(0));
    }
    return rows;
  }

  @Test
  public void newContextsGetRowsAKnownIdReplacesItsRowAndClearingEmptiesAll() {
    PlayerContextInfoDao dao = database.getPlayerContextInfoDao();

    dao.insertPlaylist(new PlaylistPlayerContextInfoEntity(playlist(7, "Focus")));
    dao.insertPlaylist(new PlaylistPlayerContextInfoEntity(playlist(8, "Chill")));
    PlaylistPlayerContextInfoEntity replacement = new PlaylistPlayerContextInfoEntity(playlist(9, "Deep"));
    // Giving the entity id 1 makes this insert replace the Focus row instead of adding a third.
    replacement.id = 1;
    dao.insertPlaylist(replacement);

    List<String> rows = rows("PlaylistPlayerContextInfoEntity");
    assertEquals(2, rows.size());
    // Row 1 now holds Deep, with playlist id 9, while its row id stays 1; Chill keeps row 2.
    assertEquals("1 {\"id\":9,\"name\":\"Deep\"}", rows.get(0));
    assertEquals("2 {\"id\":8,\"name\":\"Chill\"}", rows.get(1));

    database.clearAllTables();
    assertEquals(Collections.emptyList(), rows("PlaylistPlayerContextInfoEntity"));
  }
}
