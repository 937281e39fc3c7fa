/*
 * Checks LegacyDatabaseMigrator against a database path under the Robolectric application. With no
 * file there, it reports no legacy database and creates none. With a version-1 SQLite file written
 * beforehand, it reports one and opens it with the stored row intact.
 */
package app.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyDatabaseMigratorTest {
  @Test
  public void opensOnlyAnExistingDatabaseAndKeepsItsData() {
    Application app = RuntimeEnvironment.getApplication();
    File file = app.getDatabasePath("legacy.db");

    LegacyDatabaseMigrator none = new LegacyDatabaseMigrator(app, file.getPath());
    assertFalse(none.hasLegacyDatabase);
    // Looking for the database must not create the file, or the second half would find an empty
    // database instead of the one written below.
    assertFalse(file.exists());

    // SQLite cannot create the file unless its databases directory exists.
    file.getParentFile().mkdirs();
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
    old.execSQL("CREATE TABLE favorites (key TEXT)");
    old.execSQL("INSERT INTO favorites VALUES (?)", new Object[] {"jazz"});
    old.setVersion(1);
    old.close();

    LegacyDatabaseMigrator migrator = new LegacyDatabaseMigrator(app, file.getPath());
    assertTrue(migrator.hasLegacyDatabase);
    try (Cursor cursor = migrator.database.rawQuery("SELECT key FROM favorites", null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals("jazz", cursor.getString(0));
    }
    migrator.database.close();
  }
}
