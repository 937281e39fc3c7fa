// Stand-in for the programmatic access library of the IMA SDK (com.google.ads.interactivemedia.pal),
// which is not served as a jar: nothing asks a collector for signals here.
package com.google.ads.interactivemedia.pal;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.ExecutorService;

/** Collects the platform's signals for an ad request, as a string that the task completes with. */
public interface PlatformSignalCollector {
    Task<String> collectSignals(Context context, ExecutorService executorService);
}
