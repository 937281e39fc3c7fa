/*
 * Exercises a VAST XML processor in three ways: parsing a document into ads, merging an inner
 * document into its outer one, and pruning an ad list. Pruning removes repeated ids, then recently
 * seen ads, then ads past a cap, and afterwards numbers the sequence of the ads left. The
 * processor gets an in-memory recently-seen repository backed by the seen list, so a test marks an
 * ad as seen by adding its id there.
 */
package com.obrezo.data.ads.vast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.obrezo.data.ads.RecentlySeenAdsRepository;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VastXmlProcessorTest {
  private final List<String> seen = new ArrayList<>();
  private final VastXmlProcessor processor = new VastXmlProcessor(new RecentlySeenAdsRepository() {
    @Override public void adSeen(String adId) { seen.add(adId); }
    @Override public boolean hasSeenAdRecently(String adId) { return seen.contains(adId); }
    @Override public void clearExpiredAds() { }
  });

  /**
   * Builds the smallest inline ad the tests need: an id, an ad system, one impression URL wrapped
   * in CDATA, and an extensions block holding one empty element.
   */
  private static String ad(String id, String impression) {
    return "<Ad id=\"" + id + "\"><InLine><AdSystem>s</AdSystem><Impression><![CDATA[" + impression
        + "]]></Impression><Extensions><x/></Extensions></InLine></Ad>";
  }

  private static List<String> ids(Vast vast) {
    List<String> ids = new ArrayList<>();
    for (VastAd ad : vast.getAds()) ids.add(ad.getId());
    return ids;
  }

  @Test
  public void parsesAdsAndRejectsMalformedXml() {
    Vast vast = processor.parseVastFromXmlString(
        "<VAST version=\"4.0\" noNamespaceSchemaLocation=\"v.xsd\">" + ad("a", "http://i/a") + ad("b", "http://i/b") + "</VAST>");
    assertEquals("4.0", vast.getVersion());
    assertEquals(Arrays.asList("a", "b"), ids(vast));
    assertEquals(Arrays.asList("http://i/b"), vast.getAds().get(1).getContent().getImpressionUrls());
    // A truncated document yields null instead of an exception.
    assertNull(processor.parseVastFromXmlString("<VAST><Ad"));
  }

  @Test
  public void innerVastTakesTheMatchingAdsPlaceAndKeepsItsImpressions() {
    Vast outer = processor.parseVastFromXmlString("<VAST>" + ad("a", "http://i/a") + ad("b", "http://i/b") + "</VAST>");
    Vast inner = processor.parseVastFromXmlString("<VAST>" + ad("c", "http://i/c") + ad("d", "http://i/d") + "</VAST>");
    // Gives the inner document a depth of 3, so the merge can be seen to carry it over.
    inner.setDepth(3);

    // Ad a is replaced in place by c and d, which stay ahead of b. a's impression is kept by
    // placing it before c's on the first inner ad, and the outer document itself still holds a and
    // b.
    Vast merged = processor.mergeVasts(outer, inner, "a");
    assertEquals(Arrays.asList("c", "d", "b"), ids(merged));
    assertEquals(Arrays.asList("http://i/a", "http://i/c"), merged.getAds().get(0).getContent().getImpressionUrls());
    assertEquals(3, merged.getDepth());
    assertEquals(Arrays.asList("a", "b"), ids(outer));

    // With no ad of that id, the outer ads come back unchanged and the inner depth of 3 is not
    // taken. A null id instead appends the inner ads after the outer ones.
    Vast unmatched = processor.mergeVasts(outer, inner, "zz");
    assertEquals(Arrays.asList("a", "b"), ids(unmatched));
    assertEquals(1, unmatched.getDepth());
    assertEquals(Arrays.asList("a", "b", "c", "d"), ids(processor.mergeVasts(outer, inner, null)));
  }

  @Test
  public void pruningDropsDuplicatesRecentAdsAndExtrasThenNumbersTheRest() {
    Vast vast = processor.parseVastFromXmlString(
        "<VAST>" + ad("a", "1") + ad("b", "2") + ad("a", "3") + ad("c", "4") + ad("d", "5") + "</VAST>");
    // The second a is dropped and the first is kept.
    processor.removeDuplicates(vast);
    assertEquals(Arrays.asList("a", "b", "c", "d"), ids(vast));

    seen.add("b");
    processor.trimRecentAds(vast);
    assertEquals(Arrays.asList("a", "c", "d"), ids(vast));

    processor.capAdBlockSize(vast, 2);
    assertEquals(Arrays.asList("a", "c"), ids(vast));

    // Two ads are numbered 1 and 2, while a lone ad gets no sequence at all.
    processor.updateSequences(vast);
    assertEquals(Integer.valueOf(1), vast.getAds().get(0).getSequence());
    assertEquals(Integer.valueOf(2), vast.getAds().get(1).getSequence());
    vast.getAds().remove(1);
    processor.updateSequences(vast);
    assertNull(vast.getAds().get(0).getSequence());
  }
}
