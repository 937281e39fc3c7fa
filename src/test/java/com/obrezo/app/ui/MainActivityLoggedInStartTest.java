package com.obrezo.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.Lifecycle;
import app.di3.AppComponent;
import app.follow.Member;
import app.follow.MemberSession;
import app.follow.MemberSessionManager;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import java.util.Collections;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A member who is logged in starts the app: the start goes on past the login check to the screens. */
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

  @Test
  public void mainActivityIsResumedForALoggedInMember() {
    logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();

    assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    assertNotNull(activity.findViewById(R.id.main_nav_host_fragment));
  }
}
