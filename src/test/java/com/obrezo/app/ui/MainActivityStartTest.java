package com.obrezo.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.Lifecycle;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as the README's start command starts it: the manifest's application, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
  @Test
  public void mainActivityIsResumedShowingItsLayout() {
    assertSame(ObreZoApplication.class, RuntimeEnvironment.getApplication().getClass());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    assertNotNull(activity.findViewById(R.id.main_nav_host_fragment));
    assertNotNull(activity.findViewById(R.id.player_fragment_container));
  }
}
