// Stand-in for AppCompat (androidx.appcompat:appcompat), served only as an AAR: what the activity
// hears of the delegate's action modes.
package androidx.appcompat.app;

import androidx.appcompat.view.ActionMode;

public interface AppCompatCallback {
    void onSupportActionModeFinished(ActionMode mode);
}
