/*
 * Checks that a toolbar updater passes view updates and clears on to its listener as navigation
 * events, and that it drops the ones sent before a listener is set.
 */
package toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import app.home.NavigationEvent;
import app.home.ToolbarClearUpdate;
import app.home.ToolbarViewUpdate;
import app.toolbar.ToolbarViewInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolbarUpdaterTest {
  @Test
  public void changesReachTheListenerOnlyWhileOneIsSet() {
    ToolbarUpdater updater = new ToolbarUpdater();
    ToolbarViewInfo info = new ToolbarViewInfo(new View(RuntimeEnvironment.getApplication()));
    // There is no listener yet, so this update is neither delivered nor queued, since only two
    // events arrive below.
    updater.update(info);

    List<NavigationEvent> events = new ArrayList<>();
    updater.listener = event -> {
      events.add(event);
      // The listener is a Kotlin function, so it must return Unit.
      return Unit.INSTANCE;
    };
    updater.update(info);
    updater.clear();

    assertEquals(2, events.size());
    assertSame(info, ((ToolbarViewUpdate) events.get(0)).info);
    assertSame(ToolbarClearUpdate.INSTANCE, events.get(1));
  }
}
