/*
 * A coroutine body that AdvertisingIdProvider runs on the IO dispatcher. It asks Google Play
 * services for the advertising ID and the limit-ad-tracking flag, caches the result on the
 * provider and returns it wrapped in Success. Any Exception is wrapped in Failure instead.
 */
package app.ads2;

import ads.AdInfo;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.result.Result.Failure;
import app.result.Result.Success;

import kotlin.jvm.internal.Intrinsics;


public final class AdvertisingIdFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdvertisingIdProvider provider;

    public AdvertisingIdFetchJob(AdvertisingIdProvider provider, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.provider = provider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdvertisingIdFetchJob(provider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingIdFetchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdvertisingIdProvider adProvider = provider;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // A blocking call that must stay off the main thread, which is why the provider
            // dispatches to IO.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(adProvider.context);
            Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(...)");

            AdInfo info = new AdInfo(advertisingIdInfo.getId(), advertisingIdInfo.isLimitAdTrackingEnabled());
            // Caching lets later getAdvertisingId calls return without fetching again.
            adProvider.advertisingIdInfo = info;
            return new Success(info);

        } catch (Exception e) {
            return new Failure(e);
        }
    }
}
