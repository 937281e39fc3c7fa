// Stand-in for the CleverTap SDK's task success listeners (com.clevertap.android:clevertap-android-sdk,
// served only as an AAR), under the name their caller uses: the shrinker merged the SDK's
// anonymous listeners into one class picked by kind, which has no library name. Kind 17 is the
// install referrer's: once the referrer has been read, the connection to the Play Store ends.
package app.callback;

import com.android.installreferrer.api.InstallReferrerClient;
import com.clevertap.android.sdk.task.OnSuccessListener;

public final class TaskCallback implements OnSuccessListener<Object> {
    private final int kind;
    private final Object owner;
    private final Object target;

    public TaskCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind != 17) {
            throw new IllegalStateException("TaskCallback of kind " + kind + " has no listener");
        }
        try {
            ((InstallReferrerClient) target).endConnection();
        } catch (Throwable ignored) {
            // The SDK ignores a failure to end the connection as well.
        }
    }
}
