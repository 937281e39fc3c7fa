/*
 * Coroutine body that checks the view model's personalized-ads setup use case and consent
 * requester are set, then starts InitializeAdsLambda with both and the view model. It never
 * suspends and returns Unit right after the launch.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import ads.AdsConsentUpdateRequester;
import app.ads3.InitializeAdsLambda;
import adsetup.InitializePersonalizedAdsSetupUseCase;

/**
 * Launches the data preferences and banner ads initialization
 * together with the ads consent update requester.
 */
public final class InitializeDataAndAdsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The view model whose use-case fields are read when the body runs, not when the coroutine is
     * created.
     */
    public final MainViewModel viewModel;

    public InitializeDataAndAdsCoroutine(final MainViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        final InitializeDataAndAdsCoroutine coroutine = new InitializeDataAndAdsCoroutine(this.viewModel, completion);
        return (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Builds a fresh copy bound to the given completion and runs its body at once with Unit as
        // the resume value.
        return ((InitializeDataAndAdsCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any field is read.
        kotlin.ResultKt.throwOnFailure((result));
        final MainViewModel viewModel = this.viewModel;
        final InitializePersonalizedAdsSetupUseCase useCase = viewModel.initializePersonalizedAdsSetupUseCase;
        // Either unset field throws UninitializedPropertyAccessException, and nothing is launched.
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("initializePersonalizedAdsSetupUseCase"));
            throw null;
        }
        final AdsConsentUpdateRequester consentRequester = viewModel.adsConsentUpdateRequester;
        if (consentRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("adsConsentUpdateRequester"));
            throw null;
        }

        // Launched in the use case's applicationCoroutineScope on its dispatcher, so the new job
        // belongs to that scope rather than to this coroutine, which does not wait for it.
        kotlinx.coroutines.BuildersKt.launch(
            (kotlinx.coroutines.CoroutineScope) useCase.applicationCoroutineScope,
            (kotlinx.coroutines.CoroutineDispatcher) useCase.dispatcher,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            new InitializeAdsLambda(useCase, consentRequester, viewModel, null));

        return kotlin.Unit.INSTANCE;
    }
}
