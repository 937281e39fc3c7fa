/*
 * Enqueues one image priming request for a compact channel drawable on a fresh app with no
 * channels stored. It then polls WorkManager until the worker has run once or finished, and
 * expects the work to be enqueued again after a single attempt, which is how WorkManager shows a
 * retry.
 */
package com.obrezo.app.image.workers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A batch of channel images asked for before any channel is stored has no data yet: the worker,
 * run by WorkManager, asks to be run again later.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePrimingWorkerTest {
  @Test
  public void retriesABatchWhoseChannelsAreNotStoredYet() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ImagePrimingWorker.class)
        .setInputData(new Data.Builder()
            .putString(ImagePrimingWorker.PRIMING_TYPE_PARAM, "DRAWABLE")
            .putString(ImagePrimingWorker.IMAGE_TYPE_PARAM, "CHANNEL")
            .putString(ImagePrimingWorker.IMAGE_KEY_PARAM, "COMPACT")
            .build())
        .build();
    WorkManager workManager = WorkManager.getInstance(app);
    workManager.enqueue(request);

    // Polling stops at the first counted attempt, at a finished state, or after ten seconds. A
    // timeout leaves the attempt count at zero, which fails the second assertion.
    long deadline = System.currentTimeMillis() + 10_000;
    WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
    while (info.getRunAttemptCount() == 0 && !info.getState().isFinished()
        && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
      info = workManager.getWorkInfoById(request.getId()).get();
    }
    assertEquals(WorkInfo.State.ENQUEUED, info.getState());
    assertEquals(1, info.getRunAttemptCount());
  }
}
