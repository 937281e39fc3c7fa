/*
 * Starts MainActivity under Robolectric and checks that it reaches RESUMED with its navigation
 * host and player containers. A second test recreates the activity, as a rotation does, then sets
 * the like prompt state and counts registration prompt entries on the navigation back stack.
 */
package com.obrezo.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.dorteto.PromptState;
import app.dorteto.RegistrationPromptManager;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The app starts as the README's start command starts it: the manifest's application, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
  @Test
  public void mainActivityIsResumedShowingItsLayout() {
    // The application must be the class the manifest names rather than Robolectric's default, so
    // the start runs through the app's own application.
    assertSame(ObreZoApplication.class, RuntimeEnvironment.getApplication().getClass());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    assertNotNull(activity.findViewById(R.id.main_nav_host_fragment));
    assertNotNull(activity.findViewById(R.id.player_fragment_container));
  }

  /** A rotation keeps the view model, whose observers run on: one like still opens one prompt. */
  @Test
  public void aLikeAfterARotationOpensOneRegistrationPrompt() throws InterruptedException {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    controller.recreate();
    MainActivity activity = controller.get();
    NavController navigation = NavHostFragment.findNavController(
        activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment));

    ((RegistrationPromptManager) activity.getViewModel().observeRegistrationPromptTriggerUseCase.delegate)
        .updatePromptState(PromptState.OnLike);
    // Fifty rounds of idling with 10 ms sleeps give the observers and the navigation time to act.
    for (int i = 0; i < 50; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    int prompts = 0;
    // Counting entries, instead of checking only the current destination, catches a second prompt
    // stacked beneath the first after the recreate.
    for (NavBackStackEntry entry : navigation.backQueue) {
      prompts += entry.getDestination().getId() == R.id.registrationPromptDialogFragment ? 1 : 0;
    }
    assertEquals(1, prompts);
  }
}
