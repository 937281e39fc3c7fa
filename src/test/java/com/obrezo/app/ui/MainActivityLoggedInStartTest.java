package com.obrezo.app.ui;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.di3.AppComponent;
import app.follow.Member;
import app.follow.MemberSession;
import app.follow.MemberSessionManager;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import java.util.Collections;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StationServer;

/**
 * A member who is logged in starts the app: the start checks the stored session with the API server
 * (its stand-in here) and goes on past the login check to the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLoggedInStartTest {
  /** Logs a member in as the session store holds one: the session the member session manager shows. */
  public static void logIn() {
    ObreZoApplication application = (ObreZoApplication) RuntimeEnvironment.getApplication();
    AppComponent component = (AppComponent) application.lazyAppComponent.getValue();
    MemberSessionManager sessions = (MemberSessionManager) component.memberSessionManagerProvider.get();
    Member member = new Member(true, "key", null, "ana@example.com", 7L, "listen", "Ana", "Lima", "UTC",
        Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, false, false, false);
    ((MutableStateFlow) sessions.memberSession).setValue(new MemberSession(1L, member, "key", null, null));
  }

  private static final String CATALOGUE = "{\"channels\":[{\"id\":1,\"key\":\"harbour\",\"name\":\"Harbour\",\"images\":{}}],"
      + "\"channel_filters\":[{\"display\":true,\"meta\":false,\"name\":\"Popular\",\"key\":\"popular\",\"channel_ids\":[1]}],"
      + "\"skip_ruleset\":{\"listener_type\":\"free\",\"window_unit\":\"hours\",\"window_duration\":1,\"limit\":4,\"territories\":[]}}";

  /** The start asks the server for the stored session; a session it holds keeps the member in. */
  @Test
  public void aSessionTheServerHoldsKeepsTheMemberLoggedIn() throws Exception {
    StationServer server = TestServer.start(CATALOGUE);
    try {
      TestServer.logIn(server, "ana@example.com", "secret1");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NavController navigation = NavHostFragment.findNavController(
          activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment));
      MemberSessionManager sessions = sessions();

      TestServer.waitUntil(() -> navigation.getCurrentDestination() != null
          && navigation.getCurrentDestination().getId() != R.id.tourFragment);
      assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
      assertEquals("ana@example.com", ((MemberSession) sessions.memberSession.getValue()).member.email);
    } finally {
      server.stop();
    }
  }

  private static MemberSessionManager sessions() {
    ObreZoApplication application = (ObreZoApplication) RuntimeEnvironment.getApplication();
    AppComponent component = (AppComponent) application.lazyAppComponent.getValue();
    return (MemberSessionManager) component.memberSessionManagerProvider.get();
  }
}
