/*
 * Checks that each SiteUrl kind turns a slug into its own page address: channels at the site root,
 * and curators, playlists and shows each under their own path.
 */
package app.share2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SiteUrlTest {
  @Test
  public void eachKindBuildsItsOwnPagePath() {
    assertEquals("https://www.musicstream.example/lounge", SiteUrl.CHANNEL.invoke("lounge"));
    assertEquals("https://www.musicstream.example/curators/ana", SiteUrl.CURATOR.invoke("ana"));
    assertEquals("https://www.musicstream.example/playlists/focus", SiteUrl.PLAYLIST.invoke("focus"));
    assertEquals("https://www.musicstream.example/shows/late-night", SiteUrl.SHOW.invoke("late-night"));
  }
}
