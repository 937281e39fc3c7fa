/*
 * Shows a ToastyDialogFragment with a message over the main activity and reads every text in its
 * Compose tree. It then dismisses the dialog and checks that the "shouldShowGenericNotification"
 * setting now reads false. The setting is read through a KeyValueStore built on the app
 * component's persistence, so the test sees what the dialog stored.
 */
package com.obrezo.app.ui.toastyDialog;

import static org.junit.Assert.assertEquals;

import androidx.compose.material3.TextElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import app.prefs.RemoteDataSource;
import app.prefs.StorageDelegate;
import app.user.KeyValueStore;
import com.obrezo.app.ui.MainActivity;
import dialogs.ToastyDialogFragmentArgs;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The toast-like dialog shows its message, and closing it records the notice as seen. */
@RunWith(RobolectricTestRunner.class)
public class ToastyDialogFragmentTest {
  @Test
  public void showsTheMessageAndClosingMarksItSeen() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ToastyDialogFragment dialog = new ToastyDialogFragment();
    dialog.setArguments(new ToastyDialogFragmentArgs("Downloads are ready").toBundle());
    dialog.show(activity.getSupportFragmentManager(), "toasty");
    // Runs the show transaction right away so the dialog's view exists. The looper idle that
    // follows runs the work posted to the main thread.
    activity.getSupportFragmentManager().executePendingTransactions();
    ShadowLooper.idleMainLooper();

    List<String> texts = new ArrayList<>();
    // Texts are collected in tree order, so the assertion also proves there is exactly one text
    // element.
    collectTexts(((ComposeView) dialog.requireView()).getRoot(), texts);
    assertEquals(List.of("Downloads are ready"), texts);

    dialog.dismiss();
    ShadowLooper.idleMainLooper();
    // A new KeyValueStore over the app's own persistence object reads the same stored values the
    // dialog wrote.
    AppComponent appComponent = ((ActivityComponent) activity.activityComponentLazy.getValue()).appComponent;
    KeyValueStore settings = new KeyValueStore(new StorageDelegate((RemoteDataSource) appComponent.persistence.get()));
    // runBlocking drives the suspend getter to completion. The default passed is true, so a false
    // result proves that dismissing the dialog stored the value.
    Object shouldShow = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, completion) -> settings.getBooleanSetting("shouldShowGenericNotification", true, completion));
    assertEquals(false, shouldShow);
  }

  /**
   * Walks the tree in pre-order, adding each node's TextElement strings before visiting its
   * children. The lambda returns true so that all() goes on over every modifier element.
   */
  private static void collectTexts(LayoutNode node, List<String> texts) {
    node.getModifier().all(element -> {
      if (element instanceof TextElement) texts.add(((TextElement) element).getText().getText());
      return true;
    });
    for (LayoutNode child : node.getChildNodes()) collectTexts(child, texts);
  }
}
