/*
 * Supplies the advertising ID. A cached AdInfo is returned as Success without switching threads;
 * otherwise AdvertisingIdFetchJob runs on the IO dispatcher and fills the cache when it succeeds.
 */
package app.ads2;

import android.content.Context;

import ads.AdInfo;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import app.result.Result.Success;

public final class AdvertisingIdProvider {

    public final Context context;

    public AdInfo advertisingIdInfo;

    public AdvertisingIdProvider(Context context) {
        this.context = context;
    }

    public final Object getAdvertisingId(Continuation continuation) {
        AdInfo adInfo = this.advertisingIdInfo;
        if (adInfo != null) {
            return new Success(adInfo);
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new AdvertisingIdFetchJob(this, null), continuation);
    }
}
