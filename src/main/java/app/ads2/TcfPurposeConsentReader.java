package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

/**
 * Reads the IAB TCF purpose consents from the app's default preferences.
 */
public final class TcfPurposeConsentReader {

    public final Context _context;

    public final SharedPreferences _preferences;

    // The GDPR flag of the privacy settings is read from the same preferences under this name.
    public final SharedPreferences preferences;

    public TcfPurposeConsentReader(Context context) {
        _context = context;
        // The "<package>_preferences" file is the default shared preferences, where the CMP writes
        // IAB TCF keys.
        _preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        preferences = _preferences;
    }

    public final boolean hasPurposeConsent() {
        // The first character of this string is the consent flag for purpose 1; "1" means consent
        // given.
        String purposeConsents = _preferences.getString("IABTCF_PurposeConsents", "");
        // Missing, null or blank strings count as no consent.
        if (purposeConsents == null || StringsKt.isBlank(purposeConsents)) {
            return false;
        }

        Intrinsics.checkNotNullParameter(purposeConsents, "<this>");
        if (purposeConsents.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        // Only the first purpose is checked; later purposes are ignored.
        return purposeConsents.charAt(0) == '1';
    }

    // The consent information is reset through the context the reader was made with.
    public final Context getContext() {
        return this._context;
    }
}
