package callbacks;

import app.home.MainViewModel;
import app.player.slide.PlayerSlideRequest;

import billing.Consumer;

/**
 * Takes the player slide requests that screens publish and hands each to the main view model's
 * request value, which the activity applies to its panel. The stream may publish off the main
 * thread, so the value is posted.
 */
public final class StateCallback implements Consumer {
    public final MainViewModel viewModel;
    public final int kind;

    public StateCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.viewModel.playerSlideRequest.postValue((PlayerSlideRequest) value);
    }
}
