package com.obrezo.app;

import app.di3.AppComponent;
import app.follow.MemberSessionManager;
import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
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
    return StationServer.start(System.getProperty("obrezo.api.url"), catalogueJson);
  }

  /**
   * Registers a member on the server and opens a session for them, then has the app take up that
   * session as it takes up a stored session key (asking the server for it). Returns the member.
   */
  public static Map<String, Object> logIn(StationServer server, String email, String password) throws InterruptedException {
    Map<String, Object> member = server.store.register(email, password);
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
}
