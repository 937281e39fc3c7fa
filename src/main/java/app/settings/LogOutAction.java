package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The sign-out row's action: the member is signed out of every part of the app, and leaves the
 * logged-in area.
 */
public final class LogOutAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SettingsViewModel viewModel;

    public LogOutAction(SettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LogOutAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LogOutAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                this.viewModel.logger.log("OnLogOutClick");
                if (this.viewModel.accountNavigator.signOut(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // As the sign-out of a session the server no longer knows does (MainViewModel), the user
        // goes to the app's start, which sends a logged-out user on to the tour.
        routing.Navigator navigator = this.viewModel.navigator;
        if (navigator != null) {
            navutil.NavigationHelper.navigateToStart(navigator.navController);
        }
        return Unit.INSTANCE;
    }
}
