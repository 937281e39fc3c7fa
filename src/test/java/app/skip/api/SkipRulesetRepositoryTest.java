/*
 * Drives SkipRulesetRepository through a ChannelApi proxy and a fresh in-memory Room database. It
 * checks two things: loaded filters come back with their channels in the filter's own order and
 * are written to the device, and a failed channel load is passed on with nothing written. The
 * proxy always answers getChannelFilters with one fixed filter, and answers getChannels with
 * whatever channelsAnswer holds, so each test sets channelsAnswer before fetching. The run method
 * executes suspend calls on the test thread, and stored tells whether the store has written
 * anything.
 */
package app.skip.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.room.Room;
import api.trackvotes.ChannelApi;
import app.channel2.ChannelRepository;
import app.channels.Channel;
import app.channels.ChannelFilter;
import app.channels.filter.ChannelFilterRepository;
import app.channels.filter.RemoteDataSource;
import app.result.Result;
import com.obrezo.framework.networking.dataTransferObjects.ChannelFilterShallowDto;
import com.obrezo.framework.shared.dto.ChannelDto;
import com.obrezo.framework.storage.channels.ChannelsDatabase;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The skip rulesets: the channel filters loaded from the API, stored on the device only when loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkipRulesetRepositoryTest {
  /**
   * Each test instance builds its own in-memory database, so stored starts false. Main-thread
   * queries are allowed because the unconfined dispatcher runs the store's queries on the thread
   * that calls runBlocking.
   */
  private final ChannelsDatabase database = Room
      .inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChannelsDatabase.class)
      .allowMainThreadQueries()
      .build();
  /**
   * Returned unchanged by the proxy for getChannels. It is null until a test assigns it.
   */
  private Object channelsAnswer;

  // The API answers the shallow filters, and the channel list as the test sets it.
  private final ChannelApi api = (ChannelApi) Proxy.newProxyInstance(ChannelApi.class.getClassLoader(),
      new Class<?>[] {ChannelApi.class}, (proxy, method, args) -> {
        // The filter lists channel ids 3, 1 and 7 in that order. The first test's answer has no
        // channel 7, so the loaded filter keeps only 3 and then 1.
        if (method.getName().equals("getChannelFilters")) {
          return new Result.Success<>(Collections.singletonList(
              new ChannelFilterShallowDto(true, false, "Rock", "rock", Arrays.asList(3L, 1L, 7L))));
        }
        if (method.getName().equals("getChannels")) return channelsAnswer;
        // Any other API call throws, so a test fails at once if the repository reaches for a
        // method these tests do not answer.
        throw new UnsupportedOperationException(method.getName());
      });
  /**
   * Both data sources use the unconfined dispatcher, so their work runs inside runBlocking without
   * switching threads.
   */
  private final RemoteDataSource store = new RemoteDataSource(new ChannelRepository(database), Dispatchers.getUnconfined());
  private final SkipRulesetRepository repository = new SkipRulesetRepository(
      new ChannelFilterRepository(api, Dispatchers.getUnconfined()), store);

  @After
  public void close() {
    database.close();
  }

  /**
   * Uses the key as the name too and leaves every other field null or empty.
   */
  private static ChannelDto channel(long id, String key) {
    return new ChannelDto(id, key, key, Collections.emptyMap(), null, null, null, null, Collections.emptyList(), null);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private <T> T run(Function1<Continuation, Object> call) throws InterruptedException {
    // A suspend function takes a Continuation as its last argument, so the lambda hands it
    // runBlocking's continuation. The result is cast to whatever type the caller expects.
    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
  }

  private boolean stored() throws InterruptedException {
    // A non-null last-update value means the store has written the channels.
    return run(c -> store.loadLastUpdate(c)) != null;
  }

  @Test
  @SuppressWarnings("unchecked")
  public void loadedFiltersKeepTheirChannelOrderAndAreStored() throws InterruptedException {
    // The answer lists indie (1) before classic-rock (3), the reverse of the filter's 3, 1 order,
    // so the assertions below show that the filter's ids set the order.
    channelsAnswer = new Result.Success<>(Arrays.asList(channel(1, "indie"), channel(3, "classic-rock")));
    assertFalse(stored());

    Result<?> loaded = run(c -> repository.fetchRulesets(c));

    ChannelFilter rock = ((List<ChannelFilter>) ((Result.Success<?>) loaded).getValue()).get(0);
    assertEquals("rock", rock.key);
    assertEquals("classic-rock", ((Channel) rock.channels.get(0)).key);
    assertEquals("indie", ((Channel) rock.channels.get(1)).key);
    // Two channels, not three: id 7 has no channel in the answer and is left out.
    assertEquals(2, rock.channels.size());
    assertTrue(stored());
  }

  @Test
  public void aFailedLoadIsPassedOnAndNothingIsStored() throws InterruptedException {
    channelsAnswer = new Result.Failure(new IOException("offline"));

    // The failure from getChannels comes back as the repository's result.
    assertTrue(this.<Object>run(c -> repository.fetchRulesets(c)) instanceof Result.Failure);
    // The failure stops the load before anything is written.
    assertFalse(stored());
  }
}
