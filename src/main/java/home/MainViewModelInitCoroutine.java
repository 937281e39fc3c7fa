/*
 * Runs the main view model's start-up in two steps and then finishes with Unit. First it passes
 * the view model any pending intent that the hosting MainActivity holds. Then it suspends in
 * initialize with the first-create flag until that work is done. The label field records where a
 * resume continues: 0 before the first run and 1 once initialize has suspended, while any other
 * value throws.
 */
package home;

import app.home.MainViewModel;

/**
 * Runs the main view model's start as the activity is created; whether this is the first
 * creation decides whether the start-up work runs.
 */
public final class MainViewModelInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final boolean isFirstCreate;
    public int label;

    public MainViewModelInitCoroutine(final kotlin.coroutines.Continuation completion, final MainViewModel viewModel, final boolean isFirstCreate) {
        super(2, completion);
        this.viewModel = viewModel;
        this.isFirstCreate = isFirstCreate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        // The view model and flag captured at construction are copied into a fresh instance that
        // starts at label 0; the scope value is ignored.
        return new MainViewModelInitCoroutine(completion, this.viewModel, this.isFirstCreate);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((MainViewModelInitCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The main screen's own start goes on beside the start-up work, with the link the
                // activity parked for it.
                final app.di2.ServiceProvider navigator = this.viewModel.serviceProvider;
                // startUp gets null when the service provider is unset or its primary object is
                // not a MainActivity; it returns before initialize is called.
                this.viewModel.startUp(navigator != null && navigator.primary instanceof com.obrezo.app.ui.MainActivity
                        ? ((com.obrezo.app.ui.MainActivity) navigator.primary).pendingIntent : null);
                // The label is set before initialize is called, so a suspension there resumes in
                // case 1 instead of running startUp again.
                this.label = 1;
                if (this.viewModel.initialize(this.isFirstCreate, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from initialize is rethrown here on resume; its value is not used.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
