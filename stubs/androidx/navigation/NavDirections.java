// Stand-in for androidx.navigation.NavDirections (AndroidX ships it only from Google's repository).
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
