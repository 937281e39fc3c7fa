/*
 * Runs SettingsViewModel.loadSettings as a coroutine state machine: invoke builds a fresh copy
 * through create and starts it with Unit, and invokeSuspend either finishes at once or, when
 * loadSettings suspends, returns the suspension marker and finishes when resumed.
 */
package settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.settings.SettingsViewModel;

/**
 * The settings' load on each resume of the screen: every section is read again, so changes made on
 * the screens opened from it show on return.
 */
public final class SettingsViewModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before loadSettings is called and 1 while waiting for it; any other value means a resume
     * without a start.
     */
    public int label;
    public final SettingsViewModel viewModel;

    public SettingsViewModelLoader(SettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettingsViewModelLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsViewModelLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a later resume lands in case 1 rather
                // than calling loadSettings a second time.
                this.label = 1;
                if (SettingsViewModel.loadSettings(this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed loadSettings arrives here as the resume result and is thrown again.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
