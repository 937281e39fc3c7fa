/*
 * Runs under the app's real application class, then drives the receiver with two different
 * broadcasts and reads the status the bus last replayed. The shadow connectivity manager decides
 * what the receiver sees as the active network each time.
 */
package connectivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import app.di3.AppComponent;
import com.obrezo.app.ObreZoApplication;
import core.EventBus;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The receiver the application registers at its start hears either connectivity broadcast and has
 * the current network status posted on the app's network status bus.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {
  @Test
  public void eachBroadcastPostsTheCurrentNetworkStatus() {
    Application app = RuntimeEnvironment.getApplication();
    // Goes through the app's dependency component to reach the same bus the receiver posts to.
    AppComponent component = (AppComponent) ((ObreZoApplication) app).lazyAppComponent.getValue();
    EventBus bus = (EventBus) component.networkStatusBus.get();
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);

    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    // Receivers run on the main looper, so it is idled before the check.
    ShadowLooper.idleMainLooper();
    assertEquals(NetworkStatus.WIFI, last(bus));

    // Having no active network at all is reported as unavailable.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    app.sendBroadcast(new Intent("android.net.wifi.WIFI_STATE_CHANGED"));
    ShadowLooper.idleMainLooper();
    assertEquals(NetworkStatus.UNAVAILABLE, last(bus));
  }

  private static Object last(EventBus bus) {
    // The replay cache holds the events kept for new subscribers, so its last entry is the latest
    // status; null stands for nothing posted.
    List<Object> posted = bus.getEvents().getReplayCache();
    return posted.isEmpty() ? null : posted.get(posted.size() - 1);
  }
}
