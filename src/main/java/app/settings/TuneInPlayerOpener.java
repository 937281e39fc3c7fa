/*
 * Stores the tune-in switch's new position, then refreshes the value the settings screen shows for
 * it. invokeSuspend hands isChecked to the repository behind streamSettingsHandler and passes
 * itself, so it resumes here if the store suspends. Either way, the shown OpenPlayerOnTuneInInfo
 * is rebuilt afterwards.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import player.OpenPlayerOnTuneInRepository;

/**
 * The tune-in switch's change: the player opens by itself on tune-in as the switch now shows.
 */
public final class TuneInPlayerOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the store is called, 1 while resuming after it suspended.
     */
    public int label;
    public final SettingsViewModel viewModel;
    public final boolean isChecked;

    public TuneInPlayerOpener(SettingsViewModel viewModel, boolean isChecked, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.isChecked = isChecked;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TuneInPlayerOpener(this.viewModel, this.isChecked, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TuneInPlayerOpener) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Moved to 1 before the call, so a resume skips the store and only checks its
                // result.
                this.label = 1;
                OpenPlayerOnTuneInRepository repository = (OpenPlayerOnTuneInRepository) this.viewModel.streamSettingsHandler.delegate;
                if (repository.setOpenPlayerOnTuneIn(this.isChecked, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // As the keep-screen-on switch's change: the screen's value follows what is stored.
        OpenPlayerOnTuneInInfo shown = this.viewModel.getMutableNavigation().getValue();
        // Only the tune-in flag takes the new value; the other flag is carried over from what is
        // shown, or is false when nothing was. With nothing shown and the switch turned on, the
        // screen gets (false, true).
        this.viewModel.getMutableNavigation().setValue(new OpenPlayerOnTuneInInfo(shown != null && shown.enableOpenPlayerToTuneIn, this.isChecked));
        return Unit.INSTANCE;
    }
}
