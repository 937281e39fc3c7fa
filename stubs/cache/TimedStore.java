// Stand-in for an SDK's store of timed entries, under the name its one caller
// (app.ui.wrapper.TaggedWrapper, its default kind) uses: it reads the time from the clock it is
// given and counts it in the unit it is given.
package cache;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class TimedStore {
    public final Function0<Long> clock;
    public final TimeUnit timeUnit;

    public TimedStore(Function0<Long> clock, TimeUnit timeUnit) {
        this.clock = clock;
        this.timeUnit = timeUnit;
    }
}
