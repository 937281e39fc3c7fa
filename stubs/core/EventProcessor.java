// Stand-in for a stage of the Flurry analytics SDK's (com.flurry.android:analytics) event pipeline,
// under the name its one caller (app.ui.wrapper.TaggedWrapper.flushPendingTasks) uses: events that
// come while the stage starts wait in pendingEvents; the caller moves the state to 3 while the file
// watcher starts and to 4 once it runs, then hands the waiting events to process.
package core;

import app.core2.EventRecord;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventProcessor {
    // 3 while the stage starts, 4 once it runs.
    public volatile int state;
    // The SDK's file watcher (app.core2.FileWatchTarget) that the stage starts.
    public Object watchTarget;
    public final ConcurrentLinkedQueue<EventRecord> pendingEvents = new ConcurrentLinkedQueue<>();

    public abstract void process(EventRecord eventRecord);
}
