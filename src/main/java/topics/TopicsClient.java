/*
 * Wraps a TopicsSource and exposes its topic fetch as a future for callers that don't use
 * coroutines. create chooses an adapter mode from the version VersionProvider reports on SDK 30
 * and above. It returns null when neither supported version is present, so callers must check for
 * null. fetchTopics starts the fetch asynchronously on the default dispatcher and turns the
 * pending result into a ResultFuture.
 */
package topics;

import android.content.Context;
import android.os.Build;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Dispatchers;

import futures.ResultFuture;

import provider.ContentLockConfig;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import topicsapi.TopicsManagerAdapter;
import topicsapi.TopicsRequest;
import topicsapi.TopicsSource;

import tracks.Futures;

import app.version.VersionProvider;

public final class TopicsClient {
    public final TopicsSource delegate;

    public TopicsClient(TopicsSource delegate) {
        this.delegate = delegate;
    }

    public ResultFuture fetchTopics(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Each call creates a new scope on the default dispatcher; FetchTopicsAction gets this
        // client and the request and performs the fetch, and its deferred result is converted into
        // a ResultFuture.
        return Futures.toFuture(BuildersKt.async(BuildersKt.CoroutineScope(Dispatchers.getDefault()), null, new FetchTopicsAction(this, request, null), 3));
    }

    public static final TopicsClient create(Context context) {
        TopicsManagerAdapter topicsManagerAdapter;
        Intrinsics.checkNotNullParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        VersionProvider versionProvider = VersionProvider.instance;
        // Below SDK 30 the version counts as 0 and VersionProvider is not asked, so older devices
        // end up with null. A version of 5 or higher selects adapter mode 1.
        if ((sdkInt >= 30 ? versionProvider.getVersion() : 0) >= 5) {
            Object systemService = context.getSystemService(ContentLockConfig.topicsManagerClass());
            // Throws if the system service lookup returned null.
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
            topicsManagerAdapter = new TopicsManagerAdapter(ContentLockConfig.asTopicsManager(systemService), 1);
        } else {
            int currentSdkInt = Build.VERSION.SDK_INT;
            // Only a version of exactly 4 selects mode 0; any lower version gets no client.
            if ((currentSdkInt >= 30 ? versionProvider.getVersion() : 0) == 4) {
                Object systemService = context.getSystemService(ContentLockConfig.topicsManagerClass());
                Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
                topicsManagerAdapter = new TopicsManagerAdapter(ContentLockConfig.asTopicsManager(systemService), 0);
            } else {
                topicsManagerAdapter = null;
            }
        }
        if (topicsManagerAdapter != null) {
            return new TopicsClient(topicsManagerAdapter);
        }
        return null;
    }
}
