/*
 * Applies one event record to a watch target and then flushes the optional callback's pending
 * tasks, both while holding the target's reentrant lock.
 */
package app.core2;

import app.ui.wrapper.TaggedWrapper;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCallbackTask extends ErrorEvent {

  public final FileWatchTarget owner;
  public final EventRecord evt;
  public final TaggedWrapper callback;

  public LockedCallbackTask(FileWatchTarget fileWatchTarget,
                            EventRecord eventRecord, TaggedWrapper taggedWrapper) {
    owner = fileWatchTarget;
    evt = eventRecord;
    callback = taggedWrapper;
  }

  @Override
  public final void run() {
    FileWatchTarget fileWatchTarget = this.owner;
    ReentrantLock reentrantLock = (ReentrantLock) fileWatchTarget.lock;
    reentrantLock.lock();
    try {
      // Because the unlock sits in finally, an exception from processing or flushing still
      // releases the lock. A null callback only skips the flush.
      FileWatchTarget.processEvent(fileWatchTarget, evt);
      TaggedWrapper taggedwrapper = callback;
      if (taggedwrapper != null) {
        taggedwrapper.flushPendingTasks();
      }
    } finally {
      ((ReentrantLock) owner.lock).unlock();
    }
  }
}
