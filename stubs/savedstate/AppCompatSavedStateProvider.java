// Stand-in for the saved-state provider that androidx.appcompat.app.AppCompatActivity registers
// under "androidx:appcompat" (AndroidX ships it only from Google's repository).
package savedstate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

public final class AppCompatSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    private final AppCompatActivity activity;

    public AppCompatSavedStateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        activity.getDelegate().onSaveInstanceState(outState);
        return outState;
    }
}
