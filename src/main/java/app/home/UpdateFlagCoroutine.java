package app.home;

/**
 * Posts the enabled flag to ratingLiveData from the view model's scope.
 */
public final class UpdateFlagCoroutine extends Kd.i_2 implements Rd.e_2 {
    public final MainViewModel viewModel;
    public final boolean enabled;

    public UpdateFlagCoroutine(final Id.e_2 completion, final MainViewModel viewModel, final boolean enabled) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    /**
     * Copies the flag into the new instance, because each launch needs its own coroutine object.
     */
    @Override
    public final Id.e_2 create(final Object value, final Id.e_2 completion) {
        final UpdateFlagCoroutine coroutine = new UpdateFlagCoroutine(completion, this.viewModel, this.enabled);
        return (Id.e_2) coroutine;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((UpdateFlagCoroutine) this.create((ce.z_2) scope, (Id.e_2) completion)).invokeSuspend(Dd.D_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = Jd.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.u((result));
        // k is a plain call here, so the value is set from whichever thread runs the coroutine.
        this.viewModel.ratingLiveData.k(this.enabled);
        return Dd.D_2.a;
    }
}
