package com.obrezo.app.shows;

import static com.obrezo.app.ui.showBrowsing.ShowsTestData.component;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.event;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.keepEvents;
import static org.junit.Assert.assertEquals;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The worker, run by WorkManager, refreshes the upcoming events from the API (served here where the
 * app's API setting points): the events kept before give way to the ones the API answers.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateUpcomingEventsWorkerTest {
  @Test
  public void theWorkerRefreshesTheKeptEvents() throws Exception {
    URL api = new URL(System.getProperty("obrezo.api.url"));
    HttpServer server = HttpServer.create(new InetSocketAddress(api.getHost(), api.getPort()), 0);
    server.createContext(api.getPath(), exchange -> {
      String path = exchange.getRequestURI().getPath().substring(api.getPath().length());
      byte[] bytes = (path.equals("events/upcoming") ? "[]" : "{}").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(path.equals("events/upcoming") ? 200 : 404, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
    try {
      keepEvents(event(1, "Morning Mix", 10));
      OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateUpcomingEventsWorker.class).build();
      WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
      workManager.enqueue(request);

      long deadline = System.currentTimeMillis() + 10_000;
      WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
      while (!info.getState().isFinished() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20);
        info = workManager.getWorkInfoById(request.getId()).get();
      }
      assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
      assertEquals(Collections.emptyList(), component().showRepositoryProvider.get().getEventsState().getValue());
    } finally {
      server.stop(0);
    }
  }
}
