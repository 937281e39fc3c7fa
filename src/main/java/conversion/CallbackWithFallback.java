package conversion;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

/**
 * The attribution listener handed to AppsFlyer at start. The app acts on no attribution: what
 * arrives is only logged, a failure included, so install data can be checked in the log.
 */
public final class CallbackWithFallback implements AppsFlyerConversionListener {
    private static final String TAG = "AppsFlyer";

    public final int kind;

    public CallbackWithFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        Log.d(TAG, "onConversionDataSuccess: " + conversionData);
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        Log.d(TAG, "onConversionDataFail: " + errorMessage);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        Log.d(TAG, "onAppOpenAttribution: " + attributionData);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Log.d(TAG, "onAttributionFailure: " + errorMessage);
    }
}
