/*
 * Exercises ChannelRepository on an in-memory Room ChannelsDatabase, calling its suspend functions
 * from plain Java through runBlocking. One test saves channel filters with their channels and
 * reads them back. The other saves today's free channels over the stored ones and reads back what
 * is kept.
 */
package app.channel2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.room.Room;
import app.channels.Channel;
import com.obrezo.framework.storage.channels.ChannelsDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The channel store: filters keep their channels' order, today's free channels their keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelRepositoryTest {
  /**
   * Each test instance gets a new, empty in-memory database. Main-thread queries must be allowed
   * because runBlocking runs every call on the test thread.
   */
  private final ChannelsDatabase database = Room
      .inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChannelsDatabase.class)
      .allowMainThreadQueries()
      .build();
  private final ChannelRepository repository = new ChannelRepository(database);

  /**
   * Closes the database after each test, so no in-memory store outlives it.
   */
  @After
  public void close() {
    database.close();
  }

  /**
   * A channel with only its ID, a name built from the ID and its key set; every other field is
   * null or empty.
   */
  private static ChannelEntity channel(long id, String key) {
    return new ChannelEntity(id, null, "Channel " + id, key, null, null, null, null, new ArrayList<>(), Collections.emptyMap());
  }

  /**
   * A filter entity built from the key and ordinal, holding the given channels in list order.
   */
  private static ChannelFilterWithChannels filter(String key, int ordinal, ChannelEntity... channels) {
    return new ChannelFilterWithChannels(new ChannelFilterEntity(key, true, false, key, ordinal), Arrays.asList(channels));
  }

  /**
   * Runs one suspend call to its end on the test thread and casts the result. The lambda passes
   * runBlocking's scope and continuation straight through.
   */
  @SuppressWarnings("unchecked")
  private <T> T run(Function2<Object, Object, Object> call) throws InterruptedException {
    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(scope, continuation));
  }

  /**
   * Flattens the filters to "key: channel keys;" text, so one assertion checks both the filter
   * order and each filter's channel order.
   */
  private static String keysOf(List<ChannelFilterWithChannels> filters) {
    StringBuilder text = new StringBuilder();
    for (ChannelFilterWithChannels filter : filters) {
      text.append(filter.channelFilter.channelFilterKey).append(':');
      for (Object channel : filter.channels) text.append(' ').append(((ChannelEntity) channel).key);
      text.append(';');
    }
    return text.toString();
  }

  @Test
  public void savedFiltersComeBackWithTheirChannelsInOrder() throws InterruptedException {
    // Channel 1 is in both filters and must come back under each of them.
    run((scope, c) -> repository.saveFilterKeys(Arrays.asList(
        filter("rock", 0, channel(3, "classic-rock"), channel(1, "indie")),
        filter("new", 1, channel(1, "indie"))), (kotlin.coroutines.Continuation) c));

    List<ChannelFilterWithChannels> filters = run((scope, c) -> repository.getChannelFilters((kotlin.coroutines.Continuation) c));
    // rock keeps classic-rock before indie even though its ID, 3, is larger than indie's 1.
    // Ordinal 0 puts rock before new.
    assertEquals("rock: classic-rock indie;new: indie;", keysOf(filters));
  }

  @Test
  public void todaysFreeChannelsKeepKeyedChannelsThatAreStored() throws InterruptedException {
    run((scope, c) -> repository.saveFilterKeys(Collections.singletonList(
        filter("rock", 0, channel(3, "classic-rock"), channel(1, "indie"))), (kotlin.coroutines.Continuation) c));
    // Only indie is expected back from these three free channels. Channel 5 has no key, and
    // channel 9 is not among the stored channels.
    run((scope, c) -> repository.saveTodayFreeChannels(Arrays.asList(
        new Channel(1, null, "indie", "Indie", null, null, null, null, new ArrayList(), Collections.emptyMap()),
        new Channel(5, null, null, "No key", null, null, null, null, new ArrayList(), Collections.emptyMap()),
        new Channel(9, null, "gone", "Not stored", null, null, null, null, new ArrayList(), Collections.emptyMap())),
        (kotlin.coroutines.Continuation) c));

    List<Channel> free = run((scope, c) -> repository.getTodayFreeChannels((kotlin.coroutines.Continuation) c));
    assertEquals(1, free.size());
    assertEquals("indie", free.get(0).key);
  }
}
