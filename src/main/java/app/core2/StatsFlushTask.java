/*
 * Applies a saved session snapshot to the analytics session tracker and records whether tracking
 * is started. When enabled, the tracker's session count and last-seen values are overwritten, and
 * any registered listeners are notified on the main thread. The started flag is set in both cases,
 * to false when disabled.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StatsFlushTask extends ErrorEvent {

  public final SessionSnapshot stats;
  public final boolean enabled;

  public StatsFlushTask(SessionSnapshot stats, boolean enabled) {
    this.stats = stats;
    this.enabled = enabled;
  }

  @Override
  public final void run() {
    boolean enabled = this.enabled;
    if (enabled) {
      SessionTracker sessionTracker = AnalyticsManager.getInstance().tracker;
      SessionSnapshot sessionSnapshot = this.stats;
      long firstEventTimestamp = sessionSnapshot.sessionCount;
      long currentTimeMillis = sessionSnapshot.lastSeen;
      sessionTracker.sessionCount.set(firstEventTimestamp);
      sessionTracker.lastSeen.set(currentTimeMillis);
      // The copy means listeners added or removed after posting do not change who this
      // notification reaches.
      ArrayList<Callback> simultaneousListeners = sessionTracker.listeners2;
      if (!simultaneousListeners.isEmpty()) {
        ArrayList<Callback> simultaneousListeners2 = new ArrayList<>(simultaneousListeners);
        FetchDataPreferencesContinuation notifyListeners = new FetchDataPreferencesContinuation(
            simultaneousListeners2, 3);
        new Handler(Looper.getMainLooper()).post(notifyListeners);
      }
    }
    AtomicBoolean atomicBoolean = AnalyticsManager.getInstance().tracker.started;
    atomicBoolean.set(enabled);
  }
}
