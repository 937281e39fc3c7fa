package com.obrezo.app.ui.showBrowsing;

import app.channels.Channel;
import app.di3.AppComponent;
import app.schedule.Show;
import app.schedule.UpcomingEvent;
import com.obrezo.app.ObreZoApplication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.joda.time.DateTime;
import org.robolectric.RuntimeEnvironment;

/**
 * Upcoming events for the show screens' tests. The tests reach no API, so the events stand where
 * the last fetch that worked keeps them, which the screens read when a fetch fails.
 */
public final class ShowsTestData {
  private ShowsTestData() {}

  public static AppComponent component() {
    return (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
  }

  /** An event of a show on one channel, starting in an hour. */
  public static UpcomingEvent event(long id, String showName, long channelId) {
    ArrayList<Channel> channels = new ArrayList<>();
    channels.add(new Channel(channelId, null, "channel" + channelId, "Channel " + channelId, null, null, null, null, new ArrayList<>(), null));
    DateTime start = DateTime.now().plusHours(1);
    Show show = new Show(id, null, showName, null, new ArrayList<>(), null, null, null, channels,
        start, start.plusHours(1), null, null, false, null, null);
    return new UpcomingEvent(start, start.plusHours(1), 60, id, null, show);
  }

  @SuppressWarnings("unchecked")
  public static void keepEvents(UpcomingEvent... events) {
    List<UpcomingEvent> list = Arrays.asList(events);
    ((MutableStateFlow<Object>) component().showRepositoryProvider.get().getEventsState()).setValue(list);
  }
}
