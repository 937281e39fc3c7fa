// Stand-in for Firebase data transport's (com.google.android.datatransport:transport-api)
// TransportScheduleCallback: told once an event is scheduled, with the error if it could not be.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
