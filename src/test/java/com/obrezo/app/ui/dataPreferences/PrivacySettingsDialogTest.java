/*
 * Logs a member in on a fresh test server and waits for the privacy dialog, which opens by itself
 * after launch. The first test follows the settings link in the dialog's body, answers two
 * choices, and saves. It then checks four things in turn: the server's stored map, the app's own
 * preferences manager, that the closed dialog's view model has no observers left, and the reopened
 * settings. The second test taps the privacy button and expects all three answers stored as true.
 * waitFor polls the nav host's child fragments for a resumed instance of a type, and openSettings
 * fires the link's clickable span.
 */
package com.obrezo.app.ui.dataPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.di3.AppComponent;
import app.preferences.consent.ConsentState;
import app.preferences.consent.DataPreferencesManager;
import app.result.Result;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.TestServer;
import com.obrezo.app.ui.ViewTexts;
import com.obrezo.app.ui.MainActivity;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StationServer;

/**
 * A member answers the privacy settings from the privacy dialog's settings link: the answers are
 * saved on the server, and the settings opened again show them.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsDialogTest {
  private StationServer server;

  @Before
  public void startServer() throws Exception {
    server = TestServer.start("{}");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void savedAnswersShowWhenTheSettingsOpenAgain() throws Exception {
    Map<String, Object> member = TestServer.logIn(server, "ana@example.com", "secret1");
    // The id arrives as a Number from the parsed login map and is turned into the long the store
    // is keyed by.
    long memberId = ((Number) member.get("id")).longValue();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    PrivacyDialog privacyDialog = waitFor(host, PrivacyDialog.class);

    PrivacySettingsDialog first = openSettings(host, privacyDialog, activity.getString(R.string.title_settings));
    Dialog settings = first.getDialog();
    // Unanswered choices show as No once the member's preferences are in.
    TestServer.waitUntil(() -> checked(settings, R.id.personalizeAdsNoButton) && checked(settings, R.id.newslettersNoButton));
    // Only two of the three choices get Yes; offers stays No and is stored as false under
    // marketing_and_promotions.
    settings.findViewById(R.id.personalizeAdsYesButton).performClick();
    settings.findViewById(R.id.newslettersYesButton).performClick();
    // performClick returns true only when a click listener handled the tap.
    assertTrue(settings.findViewById(R.id.saveButton).performClick());
    // The waits run in order: the server has the answers, then the app has them, then the dialog
    // is gone.
    TestServer.waitUntil(() -> server.store.memberValue(memberId, "data_preferences") != null);
    // The app keeps the saved answers once the server has taken them, on its own thread.
    TestServer.waitUntil(PrivacySettingsDialogTest::savedInTheApp);
    // The closed settings dialog no longer observes its answers.
    TestServer.waitUntil(() -> !first.isAdded());
    // The view model outlives the dialog here, so this shows the dismissed dialog's lifecycle no
    // longer observes its state.
    assertFalse(first.getViewModel().state.hasObservers());
    Map<?, ?> saved = (Map<?, ?>) server.store.memberValue(memberId, "data_preferences");
    assertEquals(Boolean.TRUE, saved.get("personalize_ads"));
    assertEquals(Boolean.FALSE, saved.get("marketing_and_promotions"));
    assertEquals(Boolean.TRUE, saved.get("newsletters"));

    Dialog again = openSettings(host, privacyDialog, activity.getString(R.string.title_settings)).getDialog();
    // Only personalize is awaited; the other two buttons are read directly once it shows Yes.
    TestServer.waitUntil(() -> checked(again, R.id.personalizeAdsYesButton));
    assertTrue(checked(again, R.id.newslettersYesButton));
    assertTrue(checked(again, R.id.offersAndPromotionsNoButton));
  }

  /** The privacy dialog's got-it accepts all three answers: the server stores them. */
  @Test
  public void gotItSavesAllThreeAnswers() throws Exception {
    Map<String, Object> member = TestServer.logIn(server, "ana@example.com", "secret1");
    long memberId = ((Number) member.get("id")).longValue();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    PrivacyDialog privacyDialog = waitFor(host, PrivacyDialog.class);

    ViewTexts.touch(privacyDialog.getDialog().findViewById(R.id.privacy_button));
    TestServer.waitUntil(() -> server.store.memberValue(memberId, "data_preferences") != null);
    Map<?, ?> saved = (Map<?, ?>) server.store.memberValue(memberId, "data_preferences");
    assertEquals(Boolean.TRUE, saved.get("personalize_ads"));
    assertEquals(Boolean.TRUE, saved.get("marketing_and_promotions"));
    assertEquals(Boolean.TRUE, saved.get("newsletters"));
  }

  /** Taps the privacy dialog's settings link and waits for the settings it opens. */
  private static PrivacySettingsDialog openSettings(NavHostFragment host, PrivacyDialog privacyDialog, String link) throws InterruptedException {
    TextView body = privacyDialog.getDialog().findViewById(R.id.premium_feature_dialog_binder_text_view);
    Spanned text = (Spanned) body.getText();
    // If the link text is not in the body, indexOf gives -1 and no span is found, so links[0]
    // throws and the test fails.
    int start = text.toString().indexOf(link);
    ClickableSpan[] links = text.getSpans(start, start + link.length(), ClickableSpan.class);
    // Calls the span's handler directly with the body as its widget, skipping touch dispatch on
    // the text.
    links[0].onClick(body);
    return waitFor(host, PrivacySettingsDialog.class);
  }

  private static boolean savedInTheApp() {
    // The component comes from the application's lazy holder, so this reads the same manager
    // instance the running app uses.
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    DataPreferencesManager manager = (DataPreferencesManager) component.dataPreferencesManagerProvider.get();
    try {
      // runBlocking blocks this thread until the suspend fetch finishes. The lambda passes its
      // continuation straight into fetchDataPreferences, which is how Java calls a Kotlin suspend
      // function.
      Object answers = ((Result<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> manager.fetchDataPreferences(continuation))).getValue();
      // True only when answers exist and personalizeAds is TRUE, matching the Yes tapped in the
      // first test.
      return answers != null && Boolean.TRUE.equals(((ConsentState) answers).personalizeAds);
    } catch (InterruptedException interrupted) {
      // runBlocking declares InterruptedException; wrapping it keeps this method free of a throws
      // clause so it can be passed as a method reference.
      throw new AssertionError(interrupted);
    }
  }

  private static boolean checked(Dialog dialog, int id) {
    // The cast to CompoundButton reads the checked state of the Yes and No buttons alike.
    return ((CompoundButton) dialog.findViewById(id)).isChecked();
  }

  private static <T extends Fragment> T waitFor(NavHostFragment host, Class<T> type) throws InterruptedException {
    // A one-element array lets the lambda record the match for the return below.
    Object[] found = {null};
    TestServer.waitUntil(() -> {
      for (Fragment f : host.getChildFragmentManager().getFragments()) {
        // Only resumed fragments count, so a dialog still starting or being dismissed is not
        // returned; with several matches, the last one in the list wins.
        if (type.isInstance(f) && f.isResumed()) {
          found[0] = f;
        }
      }
      return found[0] != null;
    });
    return type.cast(found[0]);
  }
}
