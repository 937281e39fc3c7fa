package app.home;

import Sd.k_2;
import ads.AdsConsentUpdateRequester;
import app.ads.AdIdProvider;
import app.ads3.InitializeAdsLambda;
import app.preferences.ProviderContext;

/**
 * Launches the data preferences and banner ads initialization
 * together with the ads consent update requester.
 */
public final class InitializeDataAndAdsCoroutine extends Kd.i_2 implements Rd.e_2 {
    public final MainViewModel viewModel;

    public InitializeDataAndAdsCoroutine(final MainViewModel viewModel, final Id.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Id.e_2 create(final Object value, final Id.e_2 completion) {
        final InitializeDataAndAdsCoroutine coroutine = new InitializeDataAndAdsCoroutine(this.viewModel, completion);
        return (Id.e_2) coroutine;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((InitializeDataAndAdsCoroutine) this.create((ce.z_2) scope, (Id.e_2) completion)).invokeSuspend(Dd.D_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = Jd.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the result carries a failure, before any work starts.
        com.bumptech.glide.c_2.u((result));
        final MainViewModel viewModel = this.viewModel;
        final ProviderContext useCase = viewModel.initializeDataPreferencesAndBannerAdsIfNeededUseCase;
        // Both dependencies are checked first, so a missing one throws before anything is
        // launched.
        if (useCase == null) {
            k_2.m(("initializeDataPreferencesAndBannerAdsIfNeededUseCase"));
            throw null;
        }
        final AdsConsentUpdateRequester consentRequester = viewModel.adsConsentUpdateRequester;
        if (consentRequester == null) {
            k_2.m(("adsConsentUpdateRequester"));
            throw null;
        }

        // Runs on the use case's own scope and dispatcher, not the view model's, so clearing the
        // view model does not cancel it.
        ce.A_2.w(
            (AdIdProvider) useCase.scope,
            (ce.v_2) useCase.dispatcher,
            0,
            new InitializeAdsLambda(useCase, consentRequester, viewModel, null),
            2
        );

        return Dd.D_2.a;
    }
}
