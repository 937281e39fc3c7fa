package ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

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
}
