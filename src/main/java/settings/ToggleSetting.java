package settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.quality.KeepScreenOnNotifier;
import app.settings.SettingsViewModel;

/**
 * The keep-screen-on switch's change. The switch shows the stored flag inverted (see the keep-screen-on
 * section's load), so the flag stored is the opposite of the switch.
 */
public final class ToggleSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SettingsViewModel viewModel;
    public final boolean isChecked;

    public ToggleSetting(SettingsViewModel viewModel, boolean isChecked, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.isChecked = isChecked;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToggleSetting(this.viewModel, this.isChecked, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleSetting) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                KeepScreenOnNotifier keepScreenOn = this.viewModel.keepScreenOnHolder.keepScreenOnManager;
                if (keepScreenOn.notifyListeners(!this.isChecked, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The screen's value follows what is stored, so a view made again (back from a quality
        // list) shows the switch as stored rather than the value loaded before the change.
        this.viewModel.getMutableEvents().setValue(this.isChecked);
        return Unit.INSTANCE;
    }
}
