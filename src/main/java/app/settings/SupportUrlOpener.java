package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.playback2.AndroidBuildInfo;

import routing.Navigator;

/**
 * The support chat row's action: the app's website, where its support is, opens in the browser.
 * It never suspends, so it runs within a single invokeSuspend call.
 */
public final class SupportUrlOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public SupportUrlOpener(SettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SupportUrlOpener(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SupportUrlOpener) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.logger.log("OnSupportChatClick");
        Navigator navigator = this.viewModel.navigator;
        AndroidBuildInfo buildInfo = this.viewModel.feedbackSender;
        // Nothing is attached to open it from until the screen's view exists.
        if (navigator != null && buildInfo != null) {
            web.UrlOpener.open(navigator.navController, buildInfo.appWebsite);
        }
        return Unit.INSTANCE;
    }
}
