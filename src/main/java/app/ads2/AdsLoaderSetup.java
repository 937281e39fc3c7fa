/*
 * Coroutine body that builds an IMA AdsLoader for a given context and display container, using the
 * factory and SDK settings held by the shared AdCompanionManager. It attaches an
 * AdsManagerLoadedListener, which initialises and stores each ads manager the loader produces, and
 * an AdErrorLogger for load errors. It then stores the loader on the manager's companion listener,
 * which is cast to CustomAdsLoader, so any other listener type fails with ClassCastException. The
 * factory and settings must be set on the manager before this runs.
 */
package app.ads2;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class AdsLoaderSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdCompanionManager manager;
    public final Context context;
    public final AdDisplayContainer container;

    public AdsLoaderSetup(AdCompanionManager adCompanionManager, Context context, AdDisplayContainer adDisplayContainer, Continuation continuation) {
        super(2, continuation);
        this.manager = adCompanionManager;
        this.context = context;
        this.container = adDisplayContainer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the captured context and container into a new instance tied to the given
        // continuation.
        Context context = this.context;
        AdDisplayContainer container = this.container;
        return new AdsLoaderSetup(this.manager, context, container, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdsLoaderSetup setup = (AdsLoaderSetup) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AdCompanionManager adCompanionManager = this.manager;
        ImaSdkFactory imaSdkFactory = adCompanionManager.imaSdkFactory;
        ImaSdkSettings imaSdkSettings = adCompanionManager.imaSdkSettings;
        AdDisplayContainer container = this.container;
        AdsLoader createAdsLoader = imaSdkFactory.createAdsLoader(this.context, imaSdkSettings, container);
        // Fails with a NullPointerException right here if the factory returns null.
        Intrinsics.checkNotNullExpressionValue(createAdsLoader, "createAdsLoader(...)");
        // Both listeners are added before the loader is published, so any request made through the
        // stored loader already has its loaded and error handlers.
        createAdsLoader.addAdsLoadedListener(new AdsManagerLoadedListener(adCompanionManager));
        createAdsLoader.addAdErrorListener(new AdErrorLogger(adCompanionManager));
        ((CustomAdsLoader) adCompanionManager.companionListener).adsLoader = createAdsLoader;
        return Unit.INSTANCE;
    }
}
