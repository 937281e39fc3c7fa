/*
 * Builds playlist share messages with ShareMessageFactory and compares their text with the
 * formatted string resource or the bare link. With 0 and a name, the text is the formatter filled
 * with the name and the link. A null name, or a factory built with 1, gives the link alone.
 */
package app.share2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import catalog.Playlist;
import com.obrezo.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sharing a playlist: its name and link in the message, or the link alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareMessageFactoryTest {
  private static final String LINK = "https://www.musicstream.example/playlists/focus";

  private static Playlist playlist(String name) {
    // The link's last path segment is the third argument, focus; the id and name vary only where
    // the test needs them.
    return new Playlist(7L, name, "focus", null, null, null, null, null, null, null, null, null, null);
  }

  @Test
  public void playlistShareNamesThePlaylistAndLinksItsSlug() {
    Application context = RuntimeEnvironment.getApplication();
    ShareMessageFactory factory = new ShareMessageFactory(context, 0);

    assertEquals(context.getString(R.string.share_text_formatter_3, "Deep Focus", LINK),
        factory.sharePlaylist(playlist("Deep Focus")).getText());
    assertEquals(LINK, factory.sharePlaylist(playlist(null)).getText());
    assertEquals(LINK, new ShareMessageFactory(context, 1).sharePlaylist(playlist("Deep Focus")).getText());
  }
}
