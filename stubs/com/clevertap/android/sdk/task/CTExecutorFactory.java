// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.task;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import java.util.HashMap;

public class CTExecutorFactory {
    private static final HashMap<String, CTExecutors> executorMap = new HashMap<>();

    public static synchronized CTExecutors executors(CleverTapInstanceConfig config) {
        String accountId = config == null ? "" : config.getAccountId();
        CTExecutors executors = executorMap.get(accountId);
        if (executors == null) {
            executors = new CTExecutors();
            executorMap.put(accountId, executors);
        }
        return executors;
    }

    private static CTExecutors resourceDownloader;

    /** The executors the file resources (in-app images, fonts, files) are downloaded on. */
    public static synchronized CTExecutors executorResourceDownloader() {
        if (resourceDownloader == null) {
            resourceDownloader = new CTExecutors();
        }
        return resourceDownloader;
    }
}
