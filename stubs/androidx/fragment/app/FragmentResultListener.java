// Stand-in for androidx.fragment.app.FragmentResultListener (AndroidX ships it only from Google's repository).
package androidx.fragment.app;

import android.os.Bundle;

public interface FragmentResultListener {
    void onFragmentResult(String requestKey, Bundle result);
}
