/*
 * Starts the server with one show and one event an hour ahead, and keeps a different local event.
 * It then runs the upcoming events worker once through WorkManager and waits for it to finish. The
 * worker must succeed, and the repository's events must then hold only the server's show.
 */
package com.obrezo.app.shows;

import static com.obrezo.app.ui.showBrowsing.ShowsTestData.component;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.event;
import static com.obrezo.app.ui.showBrowsing.ShowsTestData.keepEvents;
import static org.junit.Assert.assertEquals;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.schedule.UpcomingEvent;
import com.obrezo.app.TestServer;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StationServer;

/**
 * The worker, run by WorkManager, refreshes the upcoming events from the server: the events kept
 * before give way to the ones the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateUpcomingEventsWorkerTest {
  @Test
  public void theWorkerRefreshesTheKeptEvents() throws Exception {
    // The start time is taken in UTC, an hour from now, so the event lies in the future. Its
    // string form goes straight into the catalogue JSON, and the end is one hour later to match
    // the 3600-second duration.
    DateTime start = DateTime.now(DateTimeZone.UTC).plusHours(1);
    StationServer server = TestServer.start("{\"channels\":[],\"channel_filters\":[],"
        + "\"shows\":[{\"id\":71,\"name\":\"Harbour Hour\",\"slug\":\"harbour-hour\",\"images\":{}}],"
        + "\"events\":[{\"id\":91,\"slug\":\"harbour-hour-next\",\"show_id\":71,\"start_at\":\"" + start + "\",\"end_at\":\""
        + start.plusHours(1) + "\",\"duration\":3600}]}");
    try {
      // The event kept before the run has a different name, so the final list shows whether it was
      // replaced rather than added to.
      keepEvents(event(1, "Morning Mix", 10));
      OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateUpcomingEventsWorker.class).build();
      WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
      workManager.enqueue(request);

      TestServer.waitUntil(() -> {
        try {
          // The future's get() throws checked exceptions that a BooleanSupplier cannot declare, so
          // they are wrapped in an unchecked one.
          return workManager.getWorkInfoById(request.getId()).get().getState().isFinished();
        } catch (Exception e) {
          throw new IllegalStateException(e);
        }
      });
      assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.getId()).get().getState());
      List<String> kept = new ArrayList<>();
      for (Object event : (List<?>) component().showRepositoryProvider.get().getEventsState().getValue()) {
        kept.add(((UpcomingEvent) event).show.name);
      }
      assertEquals(List.of("Harbour Hour"), kept);
    } finally {
      server.stop();
    }
  }
}
