/*
 * Runs GetAuthenticatedCalendarDataUseCase against a proxy CombinedApi that answers only
 * getScheduledEvent and records its first two arguments. It checks that the request carries event
 * id 42 and the connection type. It also checks that the returned ScheduledEvent has that id and
 * that its track's eventId is set to it.
 */
package app.playback4;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import api.trackvotes.CombinedApi;
import app.analytics.ErrorTracker;
import app.model2.Track2;
import app.playback.CastSessionHolder;
import app.result.ConnectionClassStream;
import app.result.Result;
import app.schedule.ScheduledEvent;
import app.session.ConfigHolder;
import com.obrezo.framework.networking.dataTransferObjects.ScheduledEventDto;
import com.obrezo.framework.shared.dto.TrackWithContextDto;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A scheduled event loads with its tracks, each tagged with the event, for the connection class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetAuthenticatedCalendarDataUseCaseTest {
  @Test
  public void theEventsTracksCarryItsId() throws Exception {
    // Holds the event id and the connection value the request was made with, in that order.
    List<Object> asked = new ArrayList<>();
    // The single track DTO the fake event returns; the result must tag it with the event's id.
    TrackWithContextDto track = new TrackWithContextDto(null, null, null, 9L, 180, "Title", "Artist", null, null, null, null, null, null);
    CombinedApi api = (CombinedApi) Proxy.newProxyInstance(CombinedApi.class.getClassLoader(),
        new Class<?>[] {CombinedApi.class}, (proxy, method, args) -> {
          if (!method.getName().equals("getScheduledEvent")) {
            throw new AssertionError("unexpected request " + method.getName());
          }
          asked.add(args[0]);
          asked.add(args[1]);
          return new Result.Success<>(new ScheduledEventDto(42L, Collections.singletonList(track)));
        });
    ConnectionClassStream connection = new ConnectionClassStream(RuntimeEnvironment.getApplication());
    // The API reaches the use case wrapped in a CastSessionHolder inside a ConfigHolder.
    GetAuthenticatedCalendarDataUseCase useCase = new GetAuthenticatedCalendarDataUseCase(
        new ConfigHolder(new CastSessionHolder(api)), connection, new ErrorTracker());

    // Both 7 and 42 are passed in; only 42 is checked against the request.
    Result<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> useCase.getAuthenticatedCalendarData(7L, 42L, continuation));

    ScheduledEvent event = (ScheduledEvent) result.getOrThrow();
    assertEquals(42L, asked.get(0));
    // With no network known the streams count as going over wifi.
    assertEquals(connection.getConnectionType() != null ? connection.getConnectionType().getValue() : "wifi", asked.get(1));
    assertEquals(42L, event.id);
    // The eventId is boxed, so it is compared as a Long.
    assertEquals(Long.valueOf(42L), ((Track2) event.tracks.get(0)).eventId);
  }
}
