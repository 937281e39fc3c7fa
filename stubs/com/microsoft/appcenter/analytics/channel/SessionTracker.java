// Stand-in for App Center's SessionTracker (com.microsoft.appcenter.analytics.channel, served only as
// an AAR): the analytics session's clock, which starts a new session after the app was left long
// enough. The field keeps the name its caller uses.
package com.microsoft.appcenter.analytics.channel;

import app.events.EventListener;

public final class SessionTracker implements EventListener {
    /** When an activity was last paused (SystemClock.elapsedRealtime), null before the first. */
    public Long lastPauseTime;
}
