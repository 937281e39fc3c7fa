package app.playback;

import api.trackvotes.CombinedApi;
import app.quality.RadioType;
import app.result.Result;
import app.schedule.ScheduledEvent;
import kotlin.coroutines.Continuation;

/**
 * Holds the session API used for cast.
 */
public final class CastSessionHolder {
    public final CombinedApi session;

    public CastSessionHolder(final CombinedApi session) {
        this.session = session;
    }

    /** Loads one scheduled event with its tracks for the connection class the streams go over. */
    public final Object fetchScheduledEvent(long eventId, RadioType connectionType, Continuation<? super Result<ScheduledEvent>> continuation) {
        return new ScheduledEventTracksLoader(this, eventId, connectionType).run(continuation);
    }
}
