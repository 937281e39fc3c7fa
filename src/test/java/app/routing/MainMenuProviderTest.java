package app.routing;

import static org.junit.Assert.assertEquals;

import android.view.Menu;
import androidx.appcompat.widget.Toolbar;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's toolbar holds the cast item of the first menu and the settings item of the second, once each. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuProviderTest {
  @Test
  public void eachMainMenuAddsItsOwnItemOnce() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();

    int cast = 0;
    int settings = 0;
    for (int i = 0; i < menu.size(); i++) {
      cast += menu.getItem(i).getItemId() == R.id.nav_cast ? 1 : 0;
      settings += menu.getItem(i).getItemId() == R.id.menu_main_menu ? 1 : 0;
    }
    assertEquals(1, cast);
    assertEquals(1, settings);
  }
}
