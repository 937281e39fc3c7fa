// Stand-in for the Facebook SDK's report files (com.facebook.internal.instrument.InstrumentUtility,
// served only as an AAR), under the name its caller uses. No Facebook service is reached: the
// reports are not sent, so they stay in their folder.
package app.core2;

import com.facebook.FacebookSdk;

import android.content.Context;

import crashupload.ReportsCallback;

import java.io.File;

import org.json.JSONArray;

public final class CrashReportStore {
    private CrashReportStore() {
    }

    /** The SDK's report folder in the app's cache, made when missing; null when it can't be made. */
    public static File directory() {
        Context context = FacebookSdk.getApplicationContext();
        File directory = new File(context.getCacheDir(), "instrument");
        if (directory.exists() || directory.mkdirs()) {
            return directory;
        }
        return null;
    }

    public static void save(String key, JSONArray reports, ReportsCallback callback) {
    }
}
