// Stand-in for androidx.work.ForegroundUpdater (AndroidX ships it only as an AAR from Google's
// repository): moves a running worker into the foreground with a notification.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public interface ForegroundUpdater {
    CompletableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo);
}
