// Stand-in for androidx.activity.contextaware.OnContextAvailableListener (AndroidX ships it only from Google's repository).
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
