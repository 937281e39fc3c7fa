// Stand-in for the CleverTap SDK's task bodies (com.clevertap.android:clevertap-android-sdk,
// served only as an AAR), under the name their caller uses: the shrinker merged the SDK's
// anonymous callables into one class picked by kind, which has no library name. Kind 6 reads the
// install referrer from the Play Store's connection.
package app.jobs;

import com.android.installreferrer.api.InstallReferrerClient;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable<Object> {
    private final int kind;
    private final Object owner;
    private final Object target;

    public TaskCallable(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object call() throws Exception {
        if (kind != 6) {
            throw new IllegalStateException("TaskCallable of kind " + kind + " has no body");
        }
        return ((InstallReferrerClient) target).getInstallReferrer();
    }
}
