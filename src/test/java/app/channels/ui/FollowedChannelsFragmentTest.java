package app.channels.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The channels screen's last tab lists the followed channels, with the follow icon in its empty message. */
@RunWith(RobolectricTestRunner.class)
public class FollowedChannelsFragmentTest {
  @Test
  public void theFollowedTabOpensWithItsEmptyMessage() {
    com.obrezo.app.ui.MainActivityLoggedInStartTest.logIn();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    Fragment channels = ((NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.main_nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();

    ((ViewPager2) channels.requireView().findViewById(R.id.pager)).setCurrentItem(3, false);
    ShadowLooper.idleMainLooper();

    FollowedChannelsFragment followed = null;
    for (Fragment tab : channels.getChildFragmentManager().getFragments()) {
      if (tab instanceof FollowedChannelsFragment) {
        followed = (FollowedChannelsFragment) tab;
      }
    }
    assertNotNull(followed);
    TextView message = followed.getBinding().emptyMessage;
    assertTrue(message.getText().length() > 0);
  }
}
