package adcallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run by the ad player's listener each time the ad player becomes ready and plays, after PLAYING
 * has been published, so the ad's start can be acted on: the track player hands it its
 * start-updating-progress reference, so the ad's position is published while it plays.
 */
public final class AdStartedCallback implements Function0<Unit> {
    public final Function0<?> onStarted;

    public AdStartedCallback(Function0<?> onStarted) {
        this.onStarted = onStarted;
    }

    @Override
    public final Unit invoke() {
        this.onStarted.invoke();
        return Unit.INSTANCE;
    }
}
