// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), served only as an AAR, under
// the name its caller uses: the result callback of a log-in started through an activity result
// registry (the shrinker merged the SDK's callbacks into one class picked by kind). Kind 12 hands
// the result to the callback manager the log-in was started with (its owner's), whose callback
// for the log-in request code waits for it, and then lets go of the launcher, which serves one
// log-in only.
package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.facebook.internal.CallbackManagerImpl;

public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
    /** CallbackManagerImpl.RequestCodeOffset.Login's request code. */
    private static final int LOGIN_REQUEST_CODE = 64206;

    private final int kind;
    private final Object owner;
    private final LauncherHolder holder;

    public LoginResultCallback(int kind, Object owner, LauncherHolder holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        CallbackManagerImpl callbackManager = (CallbackManagerImpl) ((app.di2.SessionCoordinator) owner).secondary;
        callbackManager.onActivityResult(LOGIN_REQUEST_CODE, result.getResultCode(), result.getData());
        if (holder.launcher != null) {
            holder.launcher.unregister();
            holder.launcher = null;
        }
    }
}
