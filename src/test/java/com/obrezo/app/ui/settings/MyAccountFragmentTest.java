package com.obrezo.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account screen, added to the main activity, lists the sister apps and opens one's store page. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountFragmentTest {
  @Test
  public void showsTheSisterAppsAndTheGetButtonOpensTheStorePage() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    MyAccountFragment fragment = new MyAccountFragment();
    activity.getSupportFragmentManager().beginTransaction()
        .add(R.id.player_fragment_container, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(5, fragment.appEntries.size());
    Button get = fragment.appEntries.get(0).getButton;
    // No sister app is installed here, so each row offers to get it.
    assertEquals(activity.getString(R.string.get_button_2), get.getText().toString());

    get.performClick();
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.obrezo.zr", store.getDataString());
  }
}
