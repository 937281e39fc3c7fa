package app.player;

/**
 * Coroutine body that pushes the enabled flag into the sleep timer live data.
 */
public final class PlayerFlagCoroutine extends Kd.i_2 implements Rd.e_2 {
    public final boolean enabled;
    public final PlayerViewModel viewModel;



    public PlayerFlagCoroutine(Id.e_2 continuation, PlayerViewModel playerViewModel, boolean z) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.enabled = z;
    }

    @Override
    public final Id.e_2 create(Object obj, Id.e_2 continuation) {
        return new PlayerFlagCoroutine(continuation, this.viewModel, this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The new instance runs to completion at once and the caller always gets the unit value,
        // so no suspension is expected here.
        PlayerFlagCoroutine result = (PlayerFlagCoroutine) create((ce.z_2) obj, (Id.e_2) obj2);
        Dd.D_2 unit = Dd.D_2.a;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.u(obj);
        this.viewModel.mutableSleepTimerStateLiveData.k(this.enabled);
        return Dd.D_2.a;
    }
}
