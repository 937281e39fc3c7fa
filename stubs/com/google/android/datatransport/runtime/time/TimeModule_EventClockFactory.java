// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport.runtime.time;

import javax.inject.Provider;

/** The provider of the event clock, the wall-clock time (its one instance under the shrunk name a). */
public final class TimeModule_EventClockFactory implements Provider<Clock> {
    public static final TimeModule_EventClockFactory a = new TimeModule_EventClockFactory();

    private TimeModule_EventClockFactory() {
    }

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }
}
