package app.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function2;

/**
 * Hands a fragment result to the callback a screen registered for it, with its request key.
 */
public final class FragmentResultListenerAdapter implements FragmentResultListener {
    public final Function2 callback;

    public FragmentResultListenerAdapter(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        this.callback.invoke(requestKey, result);
    }
}
