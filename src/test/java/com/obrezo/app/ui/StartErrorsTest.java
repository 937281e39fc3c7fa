/*
 * Checks that a logged-in member's start finishes its background work without any uncaught error.
 * The test installs a default handler that collects uncaught throwables and starts a test server
 * with an empty catalogue. It then logs a member in and starts the main activity. It waits until
 * an error is caught, or until a log line and the event timer's completed job show the work has
 * ended. After each test, the handler captured when the test instance was made is put back.
 */
package com.obrezo.app.ui;

import static org.junit.Assert.assertEquals;

import app.di3.AppComponent;
import app.schedule.ScheduledEventManager;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.TestServer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import server.StationServer;

/**
 * A logged-in member's start runs its background work (the pending performance events are read,
 * the upcoming events rearm the event timer) with no uncaught error.
 */
@RunWith(RobolectricTestRunner.class)
public class StartErrorsTest {
  /**
   * Captured when the test instance is made, before the test replaces it, so restoreHandler can
   * put back the handler that was in place.
   */
  private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

  @After
  public void restoreHandler() {
    Thread.setDefaultUncaughtExceptionHandler(before);
  }

  /**
   * Needs an exact tag match and a message that begins with start; with no logs at all it returns
   * false.
   */
  private static boolean logged(String tag, String start) {
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (item.tag.equals(tag) && item.msg.startsWith(start)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void theStartsBackgroundWorkRunsWithNoUncaughtError() throws Exception {
    List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
    // Installed before the activity starts, so an error on any thread without its own handler
    // during the start lands in this list.
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
    StationServer server = TestServer.start("{\"channels\":[],\"channel_filters\":[]}");
    try {
      TestServer.logIn(server, "ana@example.com", "secret1");
      Robolectric.buildActivity(MainActivity.class).setup();
      AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
      // The scheduler is taken from the app's component so its timer job can be watched.
      ScheduledEventManager events = (ScheduledEventManager) component.scheduledEventManager.get();

      // The first caught error ends the wait at once, so a failure is reported by the assertion
      // below. Otherwise the wait needs both signs: the pending events' log line, and a timer job
      // that exists and has completed.
      TestServer.waitUntil(() -> !uncaught.isEmpty()
          || (logged("PerformanceReportingManager", "submitPendingEvents: no events ready")
              && events.timerJob != null && events.timerJob.isCompleted()));
      // Comparing with an empty list puts any caught errors into the failure message.
      assertEquals(List.of(), uncaught);
    } finally {
      // Runs even when the wait or the check fails, so the server does not outlive the test.
      server.stop();
    }
  }
}
