package adcallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run by the ad player's listener each time the ad player becomes ready and plays, after PLAYING
 * has been published, so the ad's start can be acted on.
 */
public interface AdStartedCallback extends Function0<Unit> {
}
