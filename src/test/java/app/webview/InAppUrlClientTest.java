/*
 * Checks that InAppUrlClient takes over a link without the in_app marker, reloads it once with the
 * marker added, and lets a link that already has the marker load normally.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppUrlClientTest {
  @Test
  public void unmarkedUrlIsReloadedOnceWithTheInAppMarker() {
    WebView webView = new WebView(RuntimeEnvironment.getApplication());
    InAppUrlClient client = new InAppUrlClient();

    // The link already has a query, so the marker is appended with "&", and the override returns
    // true.
    assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/help?topic=a"));
    String reloaded = shadowOf(webView).getLastLoadedUrl();
    assertEquals("https://example.com/help?topic=a&in_app=1", reloaded);

    WebView second = new WebView(RuntimeEnvironment.getApplication());
    // A marked link is not overridden, and the view loads nothing itself, which prevents an
    // endless reload.
    assertFalse(client.shouldOverrideUrlLoading(second, reloaded));
    assertNull(shadowOf(second).getLastLoadedUrl());
  }
}
