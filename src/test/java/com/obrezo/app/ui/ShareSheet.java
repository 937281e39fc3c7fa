package com.obrezo.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import com.obrezo.app.TestServer;

/** The share sheet as a member meets it: what it hands any app, and what it hands a mail app on the device. */
public final class ShareSheet {
  private static final String MAIL_APP = "org.example.mail";

  private ShareSheet() {
  }

  /** Puts a mail app on the device, which takes mail to send. */
  public static void installMailApp(Activity activity) {
    ComponentName mailApp = new ComponentName(MAIL_APP, MAIL_APP + ".Compose");
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mailApp);
    IntentFilter mail = new IntentFilter(Intent.ACTION_SEND);
    try {
      mail.addDataType("message/rfc822");
    } catch (IntentFilter.MalformedMimeTypeException e) {
      throw new AssertionError(e);
    }
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mailApp, mail);
  }

  /** The share sheet that the app opens next. */
  public static Intent opened(Activity activity) throws InterruptedException {
    Intent[] chooser = new Intent[1];
    TestServer.waitUntil(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return chooser[0];
  }

  /** The text the sheet hands an app it has no text of its own for. */
  public static String text(Intent chooser) {
    return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
  }

  /** What the sheet hands the mail app: its subject and its text. */
  public static Bundle toMail(Intent chooser) {
    return chooser.getBundleExtra(Intent.EXTRA_REPLACEMENT_EXTRAS).getBundle(MAIL_APP);
  }
}
