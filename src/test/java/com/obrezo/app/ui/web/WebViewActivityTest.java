/*
 * Starts WebViewActivity with a URL extra and a back-handling flag. It checks that the activity's
 * WebView loaded exactly that URL, as recorded by Robolectric's shadow, and that JavaScript is
 * enabled.
 */
package com.obrezo.app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/** The in-app web screen opens the URL it is started with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {
  /**
   * Builds an explicit intent aimed at WebViewActivity from the test application.
   */
  private static Intent intent() {
    return new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
  }

  @Test
  public void loadsTheUrlItIsStartedWith() {
    // setup() runs the activity through create, start and resume, so the load has been issued
    // before the asserts.
    WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
        intent().putExtra("urlExtra", "https://www.musicstream.example/help").putExtra("backAlwaysClosesExtra", true))
        .setup().get();

    // The binding's view named image is cast to WebView. A different view type there would fail
    // with a ClassCastException.
    WebView webView = (WebView) activity.binding.image;
    assertEquals("https://www.musicstream.example/help", shadowOf(webView).getLastLoadedUrl());
    assertTrue(webView.getSettings().getJavaScriptEnabled());
  }
}
