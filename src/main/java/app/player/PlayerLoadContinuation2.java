package app.player;

public final class PlayerLoadContinuation2 extends Kd.c_2 {
    public Object result;
    public int label;
    public final PlayerViewModel viewModel;

    public PlayerLoadContinuation2(PlayerViewModel playerViewModel, Id.e_2 continuation) {
        super(continuation);
        this.viewModel = playerViewModel;
    }

    /**
     * Stores the resumed result and flags label with the sign bit so the free-channel check
     * continues from its saved state.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.isFreeLiveChannelToday(this);
    }
}
