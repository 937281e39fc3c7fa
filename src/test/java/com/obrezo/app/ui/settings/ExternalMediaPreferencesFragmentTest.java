/*
 * Puts the car and devices settings screen into the navigation host and checks its title and two
 * labels. It taps the auto-play label, then reads the saved value back without going through the
 * screen. Each label is a string resource formatted with its current setting, so the same resource
 * read with false and then with true shows that the tap took effect.
 */
package com.obrezo.app.ui.settings;

import static com.obrezo.app.ui.ComposeNodes.click;
import static com.obrezo.app.ui.ComposeNodes.waitForText;
import static org.junit.Assert.assertEquals;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import app.di3.AppComponent;
import appcore.ExternalMediaPrefs;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The car and devices settings show the stored choices and a tap on one keeps it turned over. */
@RunWith(RobolectricTestRunner.class)
public class ExternalMediaPreferencesFragmentTest {
  @Test
  public void showsTheChoicesAndStoresAutoPlayOnTap() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    ExternalMediaPreferencesFragment fragment = new ExternalMediaPreferencesFragment();
    // commitNow attaches the fragment and creates its view right away, so requireView on the next
    // line has a ComposeView to read.
    navHost.getChildFragmentManager().beginTransaction().replace(navHost.getId(), fragment).commitNow();
    LayoutNode root = ((ComposeView) fragment.requireView()).getRoot();

    assertEquals(activity.getString(R.string.nav_external_media_preferences), activity.getTitle().toString());
    waitForText(root, activity.getString(R.string.external_media_channels, true));
    waitForText(root, activity.getString(R.string.external_media_auto_play, false));

    click(root, activity.getString(R.string.external_media_auto_play, false));
    waitForText(root, activity.getString(R.string.external_media_auto_play, true));
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    // A fresh ExternalMediaPrefs built from the app component's providers reads the value apart
    // from the screen, so the check covers what was stored and not only what is drawn.
    ExternalMediaPrefs prefs = new ExternalMediaPrefs(component.preferencesStoreProvider.get(), component.deviceInfoProvider.get());
    // runBlocking lets Java call the suspending getter by handing it the continuation; the result
    // comes back as an Object, here a boxed Boolean.
    Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        prefs.isAutoPlayEnabled((Continuation) continuation));
    assertEquals(Boolean.TRUE, stored);
  }
}
