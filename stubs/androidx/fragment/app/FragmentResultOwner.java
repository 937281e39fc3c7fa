// Stand-in for androidx.fragment.app.FragmentResultOwner (AndroidX ships it only from Google's repository).
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

public interface FragmentResultOwner {
    void setFragmentResult(String requestKey, Bundle result);

    void clearFragmentResult(String requestKey);

    void setFragmentResultListener(String requestKey, LifecycleOwner lifecycleOwner, FragmentResultListener listener);

    void clearFragmentResultListener(String requestKey);
}
