// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the player's playlist of sources
// (MediaSourceList), under the names the callers use: the events of its sources go to the
// listener, posted on the event handler.
package player;

public final class SourceList {
    /** The handler the events are posted on (a HandlerWrapper). */
    public final Object eventHandler;
    /** Hears the sources' load and DRM events (the analytics collector). */
    public final Object listener;

    public SourceList(Object eventHandler, Object listener) {
        this.eventHandler = eventHandler;
        this.listener = listener;
    }
}
