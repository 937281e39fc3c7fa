package com.obrezo.app.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import app.di3.AppComponent;
import app.prefs.StorageDelegate;
import app.user.KeyValueStore;
import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.ui.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import app.prefs.RemoteDataSource;

/** The notice shows the message it is given, can't be cancelled, and its button marks it seen. */
@RunWith(RobolectricTestRunner.class)
public class GenericNotificationDialogFragmentTest {
  @Test
  public void showsTheMessageAndTheButtonMarksItSeen() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    GenericNotificationDialogFragment fragment = new GenericNotificationDialogFragment();
    android.os.Bundle args = new android.os.Bundle();
    args.putString("message", "Service resumes at noon.");
    fragment.setArguments(args);
    fragment.show(activity.getSupportFragmentManager(), "notice");
    activity.getSupportFragmentManager().executePendingTransactions();
    ShadowLooper.idleMainLooper();

    AlertDialog dialog = (AlertDialog) fragment.getDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Service resumes at noon.",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    dialog.onBackPressed();
    assertTrue(dialog.isShowing());

    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppComponent component = (AppComponent) ((ObreZoApplication) RuntimeEnvironment.getApplication()).lazyAppComponent.getValue();
    KeyValueStore settings = new KeyValueStore(new StorageDelegate((RemoteDataSource) component.persistence.get()));
    boolean shouldShow = true;
    for (int i = 0; i < 200 && shouldShow; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      shouldShow = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> settings.getBooleanSetting("shouldShowGenericNotification", true, continuation));
    }
    assertFalse(shouldShow);
    assertFalse(dialog.isShowing());
  }
}
