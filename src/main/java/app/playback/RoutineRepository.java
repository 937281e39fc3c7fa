/*
 * Holds the combined API client and the coroutine dispatcher passed in, plus a logger that each
 * instance creates under its own tag.
 */
package app.playback;

import api.trackvotes.CombinedApi;
import logging.Logger2;

public final class RoutineRepository {

    public final CombinedApi api;
    public final kotlinx.coroutines.CoroutineDispatcher routineSource;
    public final Logger2 log;

    public RoutineRepository(final CombinedApi api, kotlinx.coroutines.CoroutineDispatcher routineSource) {
        this.api = api;
        this.routineSource = routineSource;
        this.log = new Logger2("RemoteRoutineDataSourceImpl");
    }
}
