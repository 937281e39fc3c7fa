// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX ships it only from Google's repository).
package androidx.activity.result;

import android.app.ActivityOptions;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class ActivityResultLauncher<I> {
    public void launch(I input) {
        launch(input, null);
    }

    public abstract void launch(I input, ActivityOptions options);

    public abstract void unregister();

    public abstract ActivityResultContract<I, ?> getContract();
}
