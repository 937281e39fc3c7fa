/*
 * Writes a one-line log file into the app's files directory and swaps the log files fragment
 * straight into the nav host's container. It then checks the activity title and that the Compose
 * content shows the file's name.
 */
package com.obrezo.app.ui.dev.logFiles;

import static com.obrezo.app.ui.ComposeNodes.waitForText;
import static org.junit.Assert.assertEquals;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.fragment.NavHostFragment;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import java.io.File;
import java.io.FileWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The developer's log files screen lists the log the app wrote, by name. */
@RunWith(RobolectricTestRunner.class)
public class LogFilesFragmentTest {
  @Test
  public void listsTheAppsLogFile() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // try-with-resources closes the writer, so the file exists with its content before the
    // fragment reads the directory.
    try (FileWriter log = new FileWriter(new File(activity.getFilesDir(), "aaLog.txt"))) {
      log.write("started\n");
    }
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    LogFilesFragment fragment = new LogFilesFragment();
    // commitNow runs the replace at once in the nav host's child manager, so requireView works
    // once the looper has idled.
    host.getChildFragmentManager().beginTransaction().replace(R.id.main_nav_host_fragment, fragment).commitNow();
    ShadowLooper.idleMainLooper();

    // The title is checked against the log_files string, which shows that the fragment sets the
    // activity title.
    assertEquals(activity.getString(R.string.log_files), activity.getTitle().toString());
    waitForText(((ComposeView) fragment.requireView()).getRoot(), "aaLog.txt");
  }
}
