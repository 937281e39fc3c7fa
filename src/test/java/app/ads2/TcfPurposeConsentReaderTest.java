/*
 * Checks how TcfPurposeConsentReader reads the IAB TCF purpose consents string from the app's
 * default preferences file.
 */
package app.ads2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TcfPurposeConsentReaderTest {
  @Test
  public void onlyTheFirstPurposeFlagGivesConsent() {
    Context context = RuntimeEnvironment.getApplication();
    // The test writes to the file named after the package plus "_preferences", where the reader is
    // expected to look.
    SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    TcfPurposeConsentReader reader = new TcfPurposeConsentReader(context);

    // No string, a blank string and a string starting with 0 all mean no consent. Only a leading 1
    // gives consent, whatever follows it.
    assertFalse(reader.hasPurposeConsent());
    prefs.edit().putString("IABTCF_PurposeConsents", "  ").commit();
    assertFalse(reader.hasPurposeConsent());
    prefs.edit().putString("IABTCF_PurposeConsents", "0111").commit();
    assertFalse(reader.hasPurposeConsent());
    prefs.edit().putString("IABTCF_PurposeConsents", "1000").commit();
    assertTrue(reader.hasPurposeConsent());
  }
}
