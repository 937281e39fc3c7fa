package ads;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Starts the ads SDK for the banners of free users. The ads setup asks again on every consent
 * change; the SDK is started only the first time.
 */
public final class BannerAdsController implements AdsController {
    public final Context context;
    public boolean started;

    public BannerAdsController(Context context) {
        this.context = context;
    }

    @Override
    public final synchronized void initializeBannerAds() {
        if (started) {
            return;
        }
        MobileAds.initialize(context.getApplicationContext());
        started = true;
    }

    /**
     * Makes this device a test device of the ads SDK before the mediation debugger opens, so the
     * debugger's test loads are served here. The SDK names a device by the MD5 of its Android id,
     * in upper-case hex.
     */
    public final void registerTestDevice() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceId;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes());
            deviceId = String.format("%032x", new BigInteger(1, digest)).toUpperCase(Locale.US);
        } catch (NoSuchAlgorithmException e) {
            return;
        }
        RequestConfiguration configuration = MobileAds.getRequestConfiguration();
        List<String> testDeviceIds = new ArrayList<>(configuration.getTestDeviceIds());
        if (!testDeviceIds.contains(deviceId)) {
            testDeviceIds.add(deviceId);
        }
        MobileAds.setRequestConfiguration(configuration.toBuilder().setTestDeviceIds(testDeviceIds).build());
    }
}
