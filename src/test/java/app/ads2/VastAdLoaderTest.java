/*
 * Runs VastAdLoader against a CustomAdsLoader whose HTTP client is a stub interceptor. It checks
 * that the loader asks the ad server again until the block is full and reports as seen only the
 * ads it keeps. The interceptor serves queued VAST answers in order and fails once the queue is
 * empty. The seen store records each ID it is given and never reports one as seen recently.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import ads.AdBlock;
import android.app.Application;
import ads.RulesetsRepository;
import app.result.Result;
import bus.ApplicationCoroutineScope;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.obrezo.data.ads.RecentlySeenAdsRepository;
import com.obrezo.data.ads.vast.VastXmlProcessor;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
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

/** The VAST load asks the ad server again until the block is full, then marks the ads it keeps as seen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VastAdLoaderTest {
  /**
   * The stub server's answers, one taken per request, in order.
   */
  private final Deque<String> answers = new ArrayDeque<>();
  /**
   * Each request's URL, in order.
   */
  private final List<String> requested = new ArrayList<>();
  /**
   * The IDs passed to adSeen, in order.
   */
  private final List<String> seen = new ArrayList<>();

  /**
   * Builds a VAST document with one inline ad per ID. Each ad has an ad system and an impression
   * URL ending in its ID, so vast("a", "b") holds two Ad elements.
   */
  private static String vast(String... ids) {
    StringBuilder xml = new StringBuilder("<VAST>");
    for (String id : ids) {
      xml.append("<Ad id=\"").append(id).append("\"><InLine><AdSystem>s</AdSystem><Impression><![CDATA[http://i/")
          .append(id).append("]]></Impression></InLine></Ad>");
    }
    return xml.append("</VAST>").toString();
  }

  @Test
  public void requestsUntilTheBlockIsFullAndKeepsItsSize() throws Exception {
    answers.add(vast("a", "b"));
    answers.add(vast("c", "d", "e"));
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
      requested.add(chain.request().url().toString());
      String xml = answers.poll();
      // An empty queue fails the call like an unreachable server, so any third request would fail.
      if (xml == null) throw new IOException("no more fill");
      return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
          .body(ResponseBody.create(xml, MediaType.get("application/xml"))).build();
    }).build();
    RecentlySeenAdsRepository recent = new RecentlySeenAdsRepository() {
      @Override public void adSeen(String adId) { seen.add(adId); }
      @Override public boolean hasSeenAdRecently(String adId) { return false; }
      @Override public void clearExpiredAds() { }
    };
    VastXmlProcessor processor = new VastXmlProcessor(recent);
    // The ruleset asks for four ads a block and gives no companion size.
    AdBlock block = new AdBlock("network", null, null, null, null, null, 4, null, null, null);
    RulesetsRepository rulesets = new RulesetsRepository() {
      @Override public Object getRulesets(Continuation<? super Result<AdBlock>> continuation) {
        return new Result.Success<>(block);
      }

      @Override public Object refreshRulesets(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
      }
    };
    CustomAdsLoader owner = new CustomAdsLoader(rulesets, ImaSdkFactory.getInstance(),
        new VastAdRequesterImpl(client, processor, processor), processor, recent, new ApplicationCoroutineScope());

    // The tag builder makes the URL from the size it is given, so the requested URLs show the size
    // the loader asked for.
    VastAdLoader loader = new VastAdLoader(owner, (width, height, continuation) -> "http://ads/tag/" + width + "x" + height);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.load(continuation));

    // There are two requests, not three, because c and d fill the two places left after a and b.
    // The fifth ad, e, is dropped and never marked as seen.
    assertEquals(Arrays.asList("http://ads/tag/300x250", "http://ads/tag/300x250"), requested);
    assertEquals(Arrays.asList("a", "b", "c", "d"), seen);
  }
}
