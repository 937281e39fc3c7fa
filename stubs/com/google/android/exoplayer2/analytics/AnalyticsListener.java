// Stand-in for ExoPlayer's AnalyticsListener (com.google.android.exoplayer2.analytics), served
// only as an AAR: the listener the analytics collector hands player events to, and the event
// time that comes with each.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {

    /** When and where in the playback an event happened; the app's collector only passes it on. */
    final class EventTime {
    }
}
