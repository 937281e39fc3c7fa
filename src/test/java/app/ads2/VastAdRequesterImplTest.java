/*
 * Drives VastAdRequesterImpl.requestAds through a stub OkHttp client to show how VAST wrapper ads
 * are resolved. A wrapper's tag URL is fetched, and the ads found there take the wrapper's place.
 * A wrapper whose tag fails or is empty is dropped. A response left with no ads, or one that
 * cannot be parsed, gives null. A wrapper that points at itself is followed for five requests.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.obrezo.data.ads.RecentlySeenAdsRepository;
import com.obrezo.data.ads.vast.Vast;
import com.obrezo.data.ads.vast.VastAd;
import com.obrezo.data.ads.vast.VastXmlProcessor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VastAdRequesterImplTest {
  // The ad server's answers by URL; any other URL fails like an unreachable host.
  private final Map<String, String> served = new HashMap<>();
  /**
   * Each URL the client was asked for, in order, failed ones included.
   */
  private final List<String> requested = new ArrayList<>();
  /**
   * Answers without any network: a URL in served gets its XML with status 200, and any other URL
   * throws IOException before a response exists.
   */
  private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
    String url = chain.request().url().toString();
    requested.add(url);
    String xml = served.get(url);
    if (xml == null) throw new IOException("unreachable " + url);
    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(ResponseBody.create(xml, MediaType.get("application/xml"))).build();
  }).build();
  private final VastXmlProcessor processor = new VastXmlProcessor(new RecentlySeenAdsRepository() {
    @Override public void adSeen(String adId) { }
    @Override public boolean hasSeenAdRecently(String adId) { return false; }
    @Override public void clearExpiredAds() { }
  });
  private final VastAdRequesterImpl requester = new VastAdRequesterImpl(client, processor, processor);

  /**
   * An inline ad with an ad system and one impression URL built from its ID, so each impression
   * shows which ad it came from.
   */
  private static String inline(String id) {
    return "<Ad id=\"" + id + "\"><InLine><AdSystem>s</AdSystem><Impression><![CDATA[http://i/" + id
        + "]]></Impression></InLine></Ad>";
  }

  /**
   * A wrapper ad with its own impression URL and a VASTAdTagURI pointing at the next document.
   */
  private static String wrapper(String id, String tagUrl) {
    return "<Ad id=\"" + id + "\"><Wrapper><AdSystem>s</AdSystem><Impression><![CDATA[http://i/" + id
        + "]]></Impression><VASTAdTagURI><![CDATA[" + tagUrl + "]]></VASTAdTagURI></Wrapper></Ad>";
  }

  /**
   * Runs the suspending requestAds on the test thread until it returns, then casts the result to
   * Vast, which may be null.
   */
  private Vast request(String url) throws InterruptedException {
    return (Vast) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> requester.requestAds(url, 1, continuation));
  }

  private static List<String> ids(Vast vast) {
    List<String> ids = new ArrayList<>();
    for (VastAd ad : vast.getAds()) ids.add(ad.getId());
    return ids;
  }

  @Test
  public void wrapperIsFetchedFromItsTagAndItsAdsTakeItsPlace() throws Exception {
    served.put("http://ads/outer", "<VAST>" + wrapper("w", "http://ads/inner") + inline("b") + "</VAST>");
    served.put("http://ads/inner", "<VAST>" + inline("c") + "</VAST>");

    Vast vast = request("http://ads/outer");
    assertEquals(Arrays.asList("http://ads/outer", "http://ads/inner"), requested);
    // The inner ad c takes the wrapper's place, so it comes before b.
    assertEquals(Arrays.asList("c", "b"), ids(vast));
    // The resolved ad carries the wrapper's impression first, then its own.
    assertEquals(Arrays.asList("http://i/w", "http://i/c"), vast.getAds().get(0).getContent().getImpressionUrls());
  }

  @Test
  public void wrapperWhoseTagFailsIsDroppedAndNothingLeftIsNull() throws Exception {
    served.put("http://ads/outer", "<VAST>" + wrapper("w", "http://ads/gone") + inline("b") + "</VAST>");
    assertEquals(Arrays.asList("b"), ids(request("http://ads/outer")));

    // The only ad is a wrapper whose tag fails, so nothing is left and the result is null rather
    // than an empty Vast.
    served.put("http://ads/only", "<VAST>" + wrapper("w", "http://ads/gone") + "</VAST>");
    assertNull(request("http://ads/only"));
    // A truncated document gives null as well.
    served.put("http://ads/garbled", "<VAST><Ad");
    assertNull(request("http://ads/garbled"));
  }

  @Test
  public void wrapperWithoutTagIsDroppedLikeOneWhoseTagFails() throws Exception {
    // An empty tag URL is treated like a failing one: the wrapper goes and b stays.
    served.put("http://ads/outer", "<VAST>" + wrapper("w", "") + inline("b") + "</VAST>");
    assertEquals(Arrays.asList("b"), ids(request("http://ads/outer")));
  }

  @Test
  public void selfReferencingWrapperIsFollowedOnlyFiveLevels() throws Exception {
    // The wrapper's tag is its own URL, so each fetch finds the same wrapper again. Five requests
    // in all are made, the first one included.
    served.put("http://ads/loop", "<VAST>" + wrapper("w", "http://ads/loop") + "</VAST>");
    request("http://ads/loop");
    assertEquals(5, requested.size());
  }
}
