package com.obrezo.app;

import app.di3.AppComponent;
import app.follow.MemberSessionManager;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.StationServer;

/**
 * The tests' way to the API server stand-in: starts it where the app's `obrezo.api.url` setting
 * points with a test's own catalogue, logs a member in through a session the server holds, and
 * waits for what the app does on its own threads.
 */
public final class TestServer {
  private TestServer() {
  }

  public static StationServer start(String catalogueJson) throws IOException {
    StationServer server = StationServer.start(System.getProperty("obrezo.api.url"), catalogueJson);
    // The start screen's tabs list the channel filters they name (popular, default), and a filter
    // the API does not have closes the screen over them: a catalogue without them gets them, empty.
    List<Object> filters = new ArrayList<>(server.store.list("channel_filters"));
    for (String[] named : new String[][] {{"Popular", "popular"}, {"All", "default"}}) {
      if (server.store.find("channel_filters", "key", named[1]) == null) {
        filters.add(filter(named[0], named[1]));
      }
    }
    server.store.catalogue.put("channel_filters", filters);
    return server;
  }

  private static Map<String, Object> filter(String name, String key) {
    Map<String, Object> filter = new LinkedHashMap<>();
    filter.put("display", true);
    filter.put("meta", false);
    filter.put("name", name);
    filter.put("key", key);
    filter.put("channel_ids", new ArrayList<>());
    return filter;
  }

  /**
   * Registers a member on the server and opens a session for them, then has the app take up that
   * session as it takes up a stored session key (asking the server for it). Returns the member.
   */
  public static Map<String, Object> logIn(StationServer server, String email, String password) throws InterruptedException {
    return logIn(server, server.store.register(email, password));
  }

  /** Logs in a member the test registered itself, with what the member had done before (follows, ...). */
  public static Map<String, Object> logIn(StationServer server, Map<String, Object> member) throws InterruptedException {
    String key = (String) server.store.openSession(member).get("key");
    ObreZoApplication application = (ObreZoApplication) RuntimeEnvironment.getApplication();
    AppComponent component = (AppComponent) application.lazyAppComponent.getValue();
    MemberSessionManager sessions = (MemberSessionManager) component.memberSessionManagerProvider.get();
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sessions.store.importLegacySession(key, continuation));
    if (sessions.memberSession.getValue() == null) {
      throw new AssertionError("the app did not take up the session the server holds");
    }
    return member;
  }

  /** Runs the main looper until the condition holds, on a bound of about ten seconds. */
  public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 1000; i++) {
      ShadowLooper.idleMainLooper();
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(10);
    }
    throw new AssertionError("the condition did not come to hold");
  }

  /** Waits until the app's own loads have ended (no new call for two seconds), as their failures toast alike. */
  public static void settle(StationServer server) throws InterruptedException {
    long[] calls = {-1, 0};
    waitUntil(() -> {
      if (server.requests.size() != calls[0]) {
        calls[0] = server.requests.size();
        calls[1] = System.currentTimeMillis();
      }
      return System.currentTimeMillis() - calls[1] > 2000;
    });
  }

  /** How many times a failed load is told, once the first has shown and a second has passed. */
  public static int failuresTold() throws InterruptedException {
    waitUntil(() -> ShadowToast.showedToast("Something went wrong. Try again."));
    for (int i = 0; i < 100; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    return ShadowToast.shownToastCount();
  }
}
