package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ads.AdBlock;
import ads.AdPosition;
import ads.AdRuleset;
import android.widget.FrameLayout;
import app.playback2.AppComponentProvider;
import com.obrezo.app.ui.MainActivity;
import companion.CompanionAdLoader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The expanded player's companion slot gets an ads loader, and a stalled ad hands the player back to the content. */
@RunWith(RobolectricTestRunner.class)
public class CompanionAdSetupTest {
  @Test
  public void theCompanionSlotGetsAnAdsLoader() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    AdCompanionManager manager = (AdCompanionManager) AppComponentProvider.get(activity).adCompanionManagerProvider.get();
    // The ad rulesets as the API last gave them: a midroll block with no companion size.
    Field rulesets = manager.adsPlayer.getClass().getDeclaredField("cachedRulesets");
    rulesets.setAccessible(true);
    rulesets.set(manager.adsPlayer, new ArrayList<>(Collections.singletonList(new AdRuleset(new ArrayList<>(Collections.singletonList(
        new AdBlock("dfp", null, AdPosition.MIDROLL, null, null, null, null, null, null, null)))))));
    int watchdogListeners = manager.adsLoaderState.listeners.size();

    // Launched as the expanded player launches it for its companion layout.
    Job load = BuildersKt.launch(manager.adsCompanionState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        new CompanionAdLoader(manager, activity, new FrameLayout(activity), null));
    for (int i = 0; i < 1000 && !load.isCompleted(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertNotNull(((CustomAdsLoader) manager.companionListener).adsLoader);
    assertEquals(watchdogListeners + 1, manager.adsLoaderState.listeners.size());
  }
}
